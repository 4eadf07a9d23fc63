/*
 * Relays a submit request's stream events to the view of the DemandSheetSubmitPresenter that
 * created it, with one observer per stream. The start signal comes first, then the MessageBean,
 * then either completion or an error.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Every callback checks presenter.view first, so a detached presenter receives no success, start,
 * completion or error calls.
 */
class DemandSheetSubmitObserver extends DisposableSubscriber<MessageBean> {

    final DemandSheetSubmitPresenter presenter;


    DemandSheetSubmitObserver(DemandSheetSubmitPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void onStart() {
        // DisposableSubscriber's onStart requests an unbounded number of items; without it the
        // stream would never deliver onNext.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
        }
    }


    /**
     * Not called after onError, so a failed request ends without onComplete.
     */
    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }


    /**
     * Errors other than DataResultException are not reported to the view.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            // The view receives getMsg rather than getMessage.
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        }
    }

}
