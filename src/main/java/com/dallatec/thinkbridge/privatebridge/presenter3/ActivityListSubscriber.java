/*
 * Forwards the activity-list result that ActivityListPresenter subscribes to on to that
 * presenter's view. The view hears onRequestStart on subscribe, onSuccess for each item, then
 * onComplete or onError. Every hook reads presenter.view when it fires rather than a copy taken
 * earlier, so once detachView clears it, later callbacks reach nothing.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

class ActivityListSubscriber extends DisposableSubscriber<MessageBean<List<ActivityInfoBean>>> {

    /**
     * Holds the presenter rather than its view, so each hook sees the current view, including null
     * after detach.
     */
    final ActivityListPresenter presenter;

    ActivityListSubscriber(ActivityListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<List<ActivityInfoBean>> musicIntroductionBeanMessageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(musicIntroductionBeanMessageBean);
        }
    }

    /**
     * Calling super.onStart matters because DisposableSubscriber's default onStart requests an
     * unbounded amount from upstream; without it no item would be delivered to onNext.
     */
    @Override
    protected void onStart() {
        // Base handling runs before the view hears onRequestStart.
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
        // DataResultException messages reach the view; other throwables pass their own
        // message.
        if (e instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataResultException.getMsg());
            }
        } else if (presenter.view != null) {
            // getMessage may return null, and that null is passed to the view unchanged.
            presenter.view.onError(e.getMessage());
        }
    }
}
