/*
 * Relays a withdraw request's stream events to the view of the DemandSheetWithdrawPresenter that
 * created it: the start signal, the MessageBean result, then completion or an error. Every error
 * reaches the view, whatever its type.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Checks presenter.view on every event, so events stop once DemandSheetWithdrawPresenter.detachView has nulled
 * it.
 */
class DemandSheetWithdrawObserver extends DisposableSubscriber<MessageBean> {

    final DemandSheetWithdrawPresenter presenter;


    DemandSheetWithdrawObserver(DemandSheetWithdrawPresenter presenter) {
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
        // Requests an unbounded number of items from upstream; dropping this call would leave
        // onNext never called.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
        }
    }


    @Override
    public void onComplete() {
        // Skipped after onError, so the view sees either onComplete or onError, not both.
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }


    /**
     * DataResultException messages reach the view; any other failure passes its own message.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        } else if (presenter.view != null) {
            // Throwable.getMessage may return null, in which case the view's onError receives
            // null.
            presenter.view.onError(e.getMessage());
        }
    }
}
