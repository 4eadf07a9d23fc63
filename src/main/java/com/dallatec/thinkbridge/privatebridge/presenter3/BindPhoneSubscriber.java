/*
 * Maps ErrorObserver's hooks for a phone-binding result, a MessageBean of UserInfoBean, onto
 * ResultCallback calls on BindPhonePresenter's view. onStart, onErrorFinished and onComplete each
 * call their base version before touching the view. onSuccess does not.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

/**
 * Relays the bound user info to a BindPhonePresenter's view. Each hook returns early once that view
 * is null.
 */
class BindPhoneSubscriber extends ErrorObserver<MessageBean<UserInfoBean<UserInfoData>>> {

    /**
     * The view is read through this reference at every hook, never stored here.
     */
    final BindPhonePresenter presenter;

    BindPhoneSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base onStart has already run at this point, so a detached view skips only the view
        // notice.
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.onRequestStart();
    }

    @Override
    public void onErrorFinished() {
        super.onErrorFinished();
        if (this.presenter.view == null) {
            return;
        }
        // This hook gets no throwable, so the view receives an empty string rather than any
        // failure text.
        this.presenter.view.onError("");
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.onComplete();
    }

    @Override
    public void onSuccess(MessageBean<UserInfoBean<UserInfoData>> collectionListMessageBean) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.onSuccess(collectionListMessageBean);
    }
}
