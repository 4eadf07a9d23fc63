/*
 * Sends one page of demand sheets, wrapped as MessageBean of CollectionList of List, to
 * DemandSheetListPresenter's view; every callback first checks that the presenter still holds a
 * view, so results for a detached presenter are discarded.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

class DemandSheetListObserver extends DisposableSubscriber<MessageBean<CollectionList<List<DemandSheetBean>>>> {
    final DemandSheetListPresenter presenter;

    DemandSheetListObserver(DemandSheetListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CollectionList<List<DemandSheetBean>>> collectionListMessageBean) {
        if (presenter.view != null) {
            // The view gets the wrapper untouched, with the nested CollectionList and List still
            // inside.
            presenter.view.onSuccess(collectionListMessageBean);
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // The unbounded request made by DisposableSubscriber's onStart depends on this super call.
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
        // Other throwables produce no callback, neither onError nor onComplete.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(throwable.getMsg());
            }
        }
    }
}
