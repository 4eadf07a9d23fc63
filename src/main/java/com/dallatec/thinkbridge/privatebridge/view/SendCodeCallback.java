/*
 * Handles the reply to a verification code request: on success it shows the first countdown value
 * on the resend button and locks both it and the phone field; failures are shown as a bottom
 * toast.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import io.reactivex.subscribers.DisposableSubscriber;

/** 发送验证码请求回调 */
class SendCodeCallback extends DisposableSubscriber<MessageBean<UserInfoData>> {

    final BindingPhoneActivity activity;

    /** 构造方法 */
    SendCodeCallback(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(MessageBean<UserInfoData> messageBean) {
        // Only ret 200 counts as sent; any other value reaching onNext does nothing.
        if (messageBean.getRet() == 200) {
            Toast.makeText(activity.getApplicationContext(), "发送成功", Toast.LENGTH_SHORT).show();
            // Pre-decrement shows the next second at once, so 60 is displayed as "59秒后重发".
            activity.outCode.setText((--activity.countdownSeconds) + "秒后重发");
            activity.outCode.setEnabled(false);
            activity.editPhone.setEnabled(false);
            // Posts empty message 0 to pageLoader one second later.
            activity.pageLoader.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * DataResultException messages are shown; other errors show a generic failure notice.
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof DataResultException) {
            DataResultException resultException = (DataResultException) throwable;
            ToastUtil.showToastBottom(resultException.getMsg());
        } else {
            ToastUtil.showToastBottom("发送失败");
        }
    }

    @Override
    public void onComplete() {

    }
}
