/*
 * Delivers the company-creation result from CompanyCreatePresenter's Flowable to that presenter's
 * view. Each item goes to onSuccess, and a failure goes to onError. presenter.view is reread at
 * each call, so a detached presenter silences both.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.CompanyCreateBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * onStart is not overridden, so DisposableSubscriber's default requests an unbounded amount, and
 * the view never receives onRequestStart.
 */
class CompanyCreateSubscriber extends DisposableSubscriber<MessageBean<CompanyCreateBean>> {
    final CompanyCreatePresenter presenter;

    CompanyCreateSubscriber(CompanyCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CompanyCreateBean> msgBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(msgBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A DataResultException reaches the view with its own message; any other throwable reaches
        // the view with its exception message.
        if (e instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataResultException.getMsg());
            }
        } else if (presenter.view != null) {
            // getMessage can be null, in which case the view receives null.
            presenter.view.onError(e.getMessage());
        }
    }

    /**
     * Completion is ignored, so after a successful result the view gets no onComplete call.
     */
    @Override
    public void onComplete() {
    }
}
