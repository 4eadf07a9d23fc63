/*
 * Delivers a page of submitted demand sheets, as a MessageBean wrapping a CollectionList of List,
 * on the main thread to SubmittedDemandSheetPresenter's view, with onRequestStart before any data
 * and onComplete when the stream finishes.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Bound to SubmittedDemandSheetPresenter, whose view field every callback rereads; after detach, results are
 * dropped.
 */
class SubmittedDemandSheetObserver extends DisposableSubscriber<MessageBean<CollectionList<List<DemandSheetBean>>>> {
    final SubmittedDemandSheetPresenter presenter;

    SubmittedDemandSheetObserver(SubmittedDemandSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CollectionList<List<DemandSheetBean>>> collectionListMessageBean) {
        if (presenter.view != null) {
            // The response is forwarded whole, not its getData().
            presenter.view.onSuccess(collectionListMessageBean);
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // DisposableSubscriber's onStart requests an unbounded amount from upstream; it must run
        // so that onNext is ever called, and it runs before the view hears onRequestStart.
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
        // A DataResultException gives the view its getMsg() text; other errors produce no view
        // call.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(throwable.getMsg());
            }
        }
    }
}
