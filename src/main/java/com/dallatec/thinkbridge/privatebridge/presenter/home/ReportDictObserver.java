/*
 * Relays the report dictionary response, a MessageBean of ReportDictEntity, to
 * ReportDictPresenter's view. Before each call it checks that the view is still set, so
 * ReportDictPresenter.detach silences it. Callbacks after subscription run on the Android main
 * thread.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportDictEntity;
import io.reactivex.subscribers.DisposableSubscriber;

class ReportDictObserver extends DisposableSubscriber<MessageBean<ReportDictEntity>> {

    final ReportDictPresenter presenter;


    ReportDictObserver(ReportDictPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean<ReportDictEntity> bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void onStart() {
        // Keeps the unbounded request made by DisposableSubscriber.onStart. Without it the
        // dictionary would never be emitted.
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
        // A DataResultException reaches the view as its getMsg() text.
        if (e instanceof DataResultException) {
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        }
    }
}
