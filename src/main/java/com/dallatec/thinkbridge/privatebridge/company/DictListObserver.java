/*
 * Passes the dictionary list payload to DictListPresenter's view on the main thread, checking
 * presenter.view before every call so that a detached presenter receives nothing.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.pojo.DictListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class DictListObserver extends DisposableSubscriber<MessageBean<DictListEntity>> {
    final DictListPresenter presenter;

    DictListObserver(DictListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<DictListEntity> dictListMessageBean) {
        if (presenter.view != null) {
            // getData() unwraps the MessageBean, so the view receives the DictListEntity itself.
            presenter.view.onSuccess(dictListMessageBean.getData());
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // super.onStart() issues the unbounded request that lets onNext fire at all.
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
        // Throwables of any other type are printed but produce no view callback, not even
        // onComplete.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(throwable.getMsg());
            }
        }
    }
}
