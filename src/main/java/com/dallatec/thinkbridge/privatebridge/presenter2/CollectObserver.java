/*
 * Relays the result of a collection change from a MessageBean stream to the CollectPresenter's
 * view. Every callback re-reads presenter.view, so a view detached mid-request gets nothing more.
 * The view sees onRequestStart on subscribe, onSuccess for each item, then onComplete or onError.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class CollectObserver extends DisposableSubscriber<MessageBean> {
    final CollectPresenter presenter;

    CollectObserver(CollectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean data) {
        if (presenter.view != null) {
            presenter.view.onSuccess(data);
        }
    }

    @Override
    protected void onStart() {
        // Keep super.onStart(): it requests an unbounded number of items, and without it onNext
        // would never fire.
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
        // A DataResultException reports its own getMsg() text; any other throwable reports
        // getMessage(), which can be null.
        if (e instanceof DataResultException) {
            DataResultException resultException= (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(resultException.getMsg());
            }
        } else if (presenter.view != null) {
            presenter.view.onError(e.getMessage());
        }
    }
}
