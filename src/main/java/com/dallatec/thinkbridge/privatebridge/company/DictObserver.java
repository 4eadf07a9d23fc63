/*
 * Hands the list of base dictionary entries from the response to DictPresenter's view; the
 * presenter is read on every callback so that detachView, which nulls its view, stops further
 * delivery.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

class DictObserver extends DisposableSubscriber<MessageBean<List<BaseDictEntity>>> {
    final DictPresenter presenter;

    DictObserver(DictPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<List<BaseDictEntity>> messageBean) {
        if (presenter.view != null) {
            // Only the List from getData() reaches the view.
            presenter.view.onSuccess(messageBean.getData());
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // Kept before the view call because DisposableSubscriber's onStart makes the unbounded
        // request upstream.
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
        // Other throwables are printed and go no further.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(throwable.getMsg());
            }
        }
    }
}
