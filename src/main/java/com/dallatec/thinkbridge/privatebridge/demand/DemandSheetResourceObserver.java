/*
 * Reports the outcome of adding a demand sheet resource to DemandSheetResourcePresenter's view,
 * typed as a raw MessageBean; each event checks presenter.view first.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class DemandSheetResourceObserver extends DisposableSubscriber<MessageBean> {
    final DemandSheetResourcePresenter presenter;

    DemandSheetResourceObserver(DemandSheetResourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean messageBean) {
        if (presenter.view != null) {
            // The raw MessageBean goes to the view as it arrived.
            presenter.view.onSuccess(messageBean);
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // super.onStart() requests an unbounded amount upstream, which onNext relies on.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors other than DataResultException are reported with their own message.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                // getMsg() is used for DataResultException, while other throwables use
                // getMessage(), which may be null.
                presenter.view.onError(throwable.getMsg());
            }
        } else if (presenter.view != null) {
            presenter.view.onError(e.getMessage());
        }
    }
}
