/*
 * Carries one report list page, a MessageBean of BaseListEntity of ReportListEntity, to
 * ReportListPresenter's view. Each event re-checks presenter.view, so ReportListPresenter.detach
 * stops delivery without cancelling the request. Start, page, completion and failure map to
 * onRequestStart, onSuccess, onComplete and onError.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.pojo.BaseListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportListEntity;
import io.reactivex.subscribers.DisposableSubscriber;

class ReportListObserver extends DisposableSubscriber<MessageBean<BaseListEntity<ReportListEntity>>> {

    final ReportListPresenter presenter;


    ReportListObserver(ReportListPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean<BaseListEntity<ReportListEntity>> bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void onStart() {
        // DisposableSubscriber's default onStart requests without bound. Skipping it would leave
        // the list request stalled.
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
     * DataResultException is shown to the view as getMsg(). Other failures are shown as their description.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        } else if (presenter.view != null) {
            // toString() gives the class name followed by the message. For example, an IOException
            // with message timeout is shown as java.io.IOException: timeout.
            presenter.view.onError(e.toString());
        }
    }
}
