/*
 * Maps ErrorObserver's hooks for a WeChat-bind result to BindWechatPresenter's view: onStart
 * becomes onRequestStart, onErrorFinished becomes onError, and onComplete and onSuccess become the
 * view calls of the same name.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

/**
 * Relays a plain MessageBean bind result. Every hook returns early once the presenter's view is
 * null.
 */
class BindWechatSubscriber extends ErrorObserver<MessageBean> {

    final BindWechatPresenter presenter;

    BindWechatSubscriber(BindWechatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // onStart is the only hook here that calls its base version. onErrorFinished, onComplete
        // and onSuccess skip it.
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
        // No throwable is available in this hook, so the view gets an empty string as its error
        // message.
        this.presenter.view.onError("");
    }

    @Override
    public void onComplete() {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.onComplete();
    }

    @Override
    public void onSuccess(MessageBean messageBean) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.onSuccess(messageBean);
    }
}
