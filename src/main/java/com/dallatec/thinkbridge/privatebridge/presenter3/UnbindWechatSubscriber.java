/*
 * Maps ErrorObserver's hooks for the unbind result to the presenter's view: onRequestStart on
 * start, onError when the error path finishes, and onComplete and onSuccess unchanged.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

/**
 * Relays the unbind result to the presenter's view. Every hook returns early once view is null.
 */
class UnbindWechatSubscriber extends ErrorObserver<MessageBean> {

    final UnbindWechatPresenter presenter;

    UnbindWechatSubscriber(UnbindWechatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // Only onStart calls its base version; the other three hooks go straight to the view
        // check.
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
        // This hook carries no throwable, so the view receives an empty string as its message.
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
