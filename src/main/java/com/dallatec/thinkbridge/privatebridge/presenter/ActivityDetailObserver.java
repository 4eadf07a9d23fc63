package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Hands the activity detail stream to the presenter's view. Every callback checks view first,
 * because detachView() can clear it before a response arrives.
 */
class ActivityDetailObserver extends DisposableSubscriber<MessageBean<CollectionList<ActivityInfoBean>>> {
    final ActivityDetailPresenter presenter;

    ActivityDetailObserver(ActivityDetailPresenter activityListPresenter) {
        this.presenter = activityListPresenter;
    }

    @Override
    public void onComplete() {
        if (this.presenter.view != null) {
            this.presenter.view.onComplete();
        }
    }

    @Override
    public void onNext(MessageBean<CollectionList<ActivityInfoBean>> messageBean) {
        if (this.presenter.view != null)
            this.presenter.view.onSuccess(messageBean);
    }

    @Override
    public void onError(Throwable th) {
        // A DataResultException reaches the view as its message. Any other error is
        // forwarded with its own message. The view is then told the request ended.
        if (th instanceof DataResultException) {
            DataResultException e = (DataResultException) th;
            String msg = e.getMsg();
            if (presenter.view != null) {
                presenter.view.onError(msg);
            }
        } else if (presenter.view != null) {
            presenter.view.onError(th.getMessage());
        }
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }

    @Override
    protected void onStart() {
        // The superclass step runs first. Then the view is told the request started.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
        }
    }
}
