/*
 * Relays one delete request's stream events to DemandSheetDeletePresenter's ResultCallback. It
 * reads presenter.view anew on every callback, so nothing reaches a view after it has been
 * cleared.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class DemandSheetDeleteObserver extends DisposableSubscriber<MessageBean> {
    /**
     * The presenter's view field is package-private and not final, so it may become null between
     * any two callbacks.
     */
    final DemandSheetDeletePresenter presenter;

    DemandSheetDeleteObserver(DemandSheetDeletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean messageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(messageBean);
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // DisposableSubscriber's default onStart requests an unbounded number of items upstream.
        // Without this call no item would ever be emitted.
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
        // Every error reaches the view, without a following onComplete.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(throwable.getMsg());
            }
        } else if (presenter.view != null) {
            // Other throwables pass getMessage(), which is null for a throwable built without a
            // message.
            presenter.view.onError(e.getMessage());
        }
    }
}
