/*
 * Maps ErrorObserver's hooks for a WeChat login result, a MessageBean of UserInfoBean, onto
 * ResultCallback calls on WechatLoginPresenter's view. onStart and onComplete call their base
 * version first. onErrorFinished and onSuccess do not.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

/**
 * Relays the user info of a WeChat login. Each hook returns early once the presenter's view is null.
 */
class WechatLoginSubscriber extends ErrorObserver<MessageBean<UserInfoBean<UserInfoData>>> {

    final WechatLoginPresenter presenter;

    WechatLoginSubscriber(WechatLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The base onStart runs before the view check, so it runs even for a detached presenter.
        super.onStart();
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.onRequestStart();
    }

    @Override
    public void onErrorFinished() {
        if (this.presenter.view == null) {
            return;
        }
        // Without a throwable in this hook, the view is given an empty string as its error text.
        this.presenter.view.onError("");
    }

    @Override
    public void onComplete() {
        // The base onComplete runs first, even when no view is attached.
        super.onComplete();
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.onComplete();
    }

    @Override
    public void onSuccess(MessageBean<UserInfoBean<UserInfoData>> userInfoBeanMessageBean) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.onSuccess(userInfoBeanMessageBean);
    }
}
