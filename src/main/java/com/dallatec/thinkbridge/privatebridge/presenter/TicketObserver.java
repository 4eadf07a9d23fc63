package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Hands the ticket result stream to the view. Each callback checks view, since detachView() may
 * already have cleared it.
 */
class TicketObserver extends DisposableSubscriber<MessageBean<CollectionList<ActivityInfoBean>>> {
    final TicketPresenter presenter;

    TicketObserver(TicketPresenter activityPagedPresenter) {
        this.presenter = activityPagedPresenter;
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }

    @Override
    public void onNext(MessageBean<CollectionList<ActivityInfoBean>> messageBean) {
        if (presenter.view != null)
            presenter.view.onSuccess(messageBean);
    }

    @Override
    public void onError(Throwable th) {
        // A DataResultException reaches the view as its message. Other errors reach the view
        // with their own message.
        if (th instanceof DataResultException) {
            DataResultException e = (DataResultException) th;
            String msg = e.getMsg();
            if (presenter.view != null) {
                presenter.view.onError(msg);
            }
        } else if (presenter.view != null) {
            presenter.view.onError(th.getMessage() != null ? th.getMessage() : th.toString());
        }
    }

    @Override
    protected void onStart() {
        // The superclass step runs before the view is told the request started.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
        }
    }
}
