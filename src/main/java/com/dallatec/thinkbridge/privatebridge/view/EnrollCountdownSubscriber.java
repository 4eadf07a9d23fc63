/*
 * Subscriber for the verification-code send request that starts the on-screen countdown. On a 200
 * result it shows a toast, writes the first countdown value into outCode, disables that button,
 * swaps in the disabled background and posts message 0 to pageLoader one second later. Later ticks
 * are left to that handler. Errors only show a toast.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 功能：验证码发送后的倒计时
 */
class EnrollCountdownSubscriber extends DisposableSubscriber<MessageBean<UserInfoData>> {
    final EnrollActivity activity;

    EnrollCountdownSubscriber(EnrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(MessageBean<UserInfoData> code) {
        // Any other ret code is ignored: no toast, and the button stays enabled.
        if (code.getRet() == 200) {
            ToastUtil.showToastBottom("发送成功");
            activity.textBuilder.setLength(0);
            // Pre-decrement: the shared countdownSeconds field is lowered before display, so a
            // stored 60 shows "59s" and leaves 59 in the field.
            activity.textBuilder.append(--activity.countdownSeconds).append("s");
            activity.outCode.setText(activity.textBuilder.toString());
            activity.outCode.setEnabled(false);
            activity.outCode.setBackground(activity.disableBd);
            activity.pageLoader.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            ToastUtil.showToastBottom(((DataResultException) e).getMsg());
        } else {
            ToastUtil.showToastBottom("发送失败");
        }
    }

    @Override
    public void onComplete() {
    }
}
