/*
 * Routes a profile update's answer: ret 200 makes the activity's presenter reload the profile,
 * while any other ret or an error only shows a bottom toast.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Handles the result of a profile update: a saved change reloads the profile so the rows show it.
 */
class UserInfoCallback extends DisposableSubscriber<MessageBean> {

    final MyInfoActivity activity;

    UserInfoCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(MessageBean data) {
        // Any ret other than 200, for example 400, shows the server's msg instead and leaves the
        // profile as loaded.
        if (data.getRet() == 200) {
            activity.presenter.loadUserInfo();
        } else {
            ToastUtil.showToastBottom(data.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // Any other Throwable gets the fixed failure text.
        if (t instanceof DataResultException) {
            ToastUtil.showToastBottom(((DataResultException) t).getMsg());
        } else {
            ToastUtil.showToastBottom("修改失败");
        }
    }

    @Override
    public void onComplete() {
    }
}
