/*
 * Delivers a page of companies for the keyword and industry queries. onStart signals the request,
 * onNext passes the data part of the MessageBean, and onComplete ends it, each only while
 * CompanyListPresenter's view is non-null.
 */
package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.pojo.BaseListForPageEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class CompanyPageObserver extends DisposableSubscriber<MessageBean<BaseListForPageEntity<CompanyListEntity>>> {
    final CompanyListPresenter presenter;

    CompanyPageObserver(CompanyListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<BaseListForPageEntity<CompanyListEntity>> msg) {
        if (presenter.view != null) {
            // getData() is forwarded, not the wrapper.
            presenter.view.onSuccess(msg.getData());
        }

    }

    @Override
    protected void onStart() {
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
        // Only a DataResultException reaches the view, as its message. Other errors are printed
        // and make no view call at all.
        if (e instanceof DataResultException) {
            DataResultException newse = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(newse.getMsg());
            }
        }
    }
}
