/*
 * Handles the reply to a verification-code send request on the login screen. On a 200 return code
 * it confirms with a toast, disables the code button and phone field, and posts an empty message 0
 * to pageLoader after 1000 ms. Other return codes do nothing.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import io.reactivex.subscribers.DisposableSubscriber;

class LoginSendCodeObserver extends DisposableSubscriber<MessageBean<UserInfoData>> {
    final LoginActivity activity;

    LoginSendCodeObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(MessageBean<UserInfoData> data) {
        if (data.getRet() == 200) {
            Toast.makeText(activity.getApplicationContext(), "发送成功", Toast.LENGTH_SHORT).show();
            // The decrement happens before the text is built: if res is 60, the button reads
            // "59秒后重发" and res is left at 59.
            activity.outCode.setText(--activity.res + "秒后重发");
            activity.outCode.setEnabled(false);
            activity.editPhone.setEnabled(false);
            activity.pageLoader.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // DataResultException messages are shown. Other errors show a generic failure message.
        if (throwable instanceof DataResultException) {
            DataResultException error = (DataResultException) throwable;
            ToastUtil.showToastBottom(error.getMsg());
        } else {
            ToastUtil.showToastBottom("发送失败");
        }
    }

    @Override
    public void onComplete() {

    }
}
