/*
 * Delivers demand sheet detail data, a MessageBean around a CollectionList, to the view of
 * DemandSheetDetailPresenter on the main thread, reading presenter.view afresh on each event so
 * that a detached presenter gets nothing.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class DemandSheetDetailObserver extends DisposableSubscriber<MessageBean<CollectionList<DemandSheetBean>>> {
    final DemandSheetDetailPresenter presenter;

    DemandSheetDetailObserver(DemandSheetDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CollectionList<DemandSheetBean>> collectionListMessageBean) {
        if (presenter.view != null) {
            // The MessageBean is passed whole.
            presenter.view.onSuccess(collectionListMessageBean);
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // Calling super first matters: DisposableSubscriber's onStart requests an unbounded
        // amount, without which onNext never fires.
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
        // Only DataResultException reaches the view; any other throwable ends the stream with no
        // call to the view at all.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(throwable.getMsg());
            }
        }
    }
}
