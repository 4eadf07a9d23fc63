/*
 * Receives the company detail response on the main thread and forwards it to whatever view the
 * CompanyDetailPresenter holds at that moment; every callback rereads presenter.view, so after
 * detachView the remaining events are dropped.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.pojo.CompanyDetailEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class CompanyDetailObserver extends DisposableSubscriber<MessageBean<CompanyDetailEntity>> {
    final CompanyDetailPresenter presenter;

    CompanyDetailObserver(CompanyDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CompanyDetailEntity> detailEntityMessageBean) {
        if (presenter.view != null) {
            // Only the payload from getData() is passed on, not the wrapping MessageBean.
            presenter.view.onSuccess(detailEntityMessageBean.getData());
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // DisposableSubscriber's onStart requests an unbounded amount from upstream; without this
        // call no onNext would arrive.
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
        e.printStackTrace();
        // Any other throwable is only printed, and the view gets neither onError nor onComplete
        // for it.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(throwable.getMsg());
            }
        }
    }
}
