/*
 * Forwards the result of leaving a unit from an RxJava stream to LeaveUnitPresenter's view,
 * calling onRequestStart, onSuccess, onError and onComplete in stream order.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.profile;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Each callback re-reads presenter.view, so a view cleared by LeaveUnitPresenter.detachView gets
 * nothing further.
 */
class LeaveUnitObserver extends DisposableSubscriber<MessageBean> {

    final LeaveUnitPresenter presenter;


    LeaveUnitObserver(LeaveUnitPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void onStart() {
        // Runs before the view check, so the DisposableSubscriber default request of
        // Long.MAX_VALUE items still happens after detach.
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


    /**
     * A non-DataResultException error ends the stream without any view callback.
     */
    @Override
    public void onError(Throwable e) {
        // onComplete does not follow an error, so for a failed stream this branch is the view's
        // only end signal, carrying getMsg rather than getMessage.
        if (e instanceof DataResultException) {
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        }
    }
}
