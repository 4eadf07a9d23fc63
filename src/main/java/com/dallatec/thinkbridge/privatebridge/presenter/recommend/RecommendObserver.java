package com.dallatec.thinkbridge.privatebridge.presenter.recommend;

import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Callbacks go to the presenter's current view and are skipped once detachView() clears it.
 */
class RecommendObserver extends DisposableSubscriber {
    final RecommendPresenter presenter;

    RecommendObserver(RecommendPresenter dispatchPresenter) {
        this.presenter = dispatchPresenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (this.presenter.view != null) {
            this.presenter.view.onRequestStart();
        }
    }

    @Override
    public void onComplete() {
        if (this.presenter.view != null) {
            this.presenter.view.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        // A DataResultException is passed on as its message; any other error as its own message.
        if (th instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) th;
            if (this.presenter.view != null) {
                this.presenter.view.onError(dataResultException.getMsg());
            }
        } else if (this.presenter.view != null) {
            this.presenter.view.onError(th.getMessage());
        }
    }

    @Override
    public void onNext(Object t) {
        if (this.presenter.view != null) {
            this.presenter.view.onSuccess(t);
        }
    }
}
