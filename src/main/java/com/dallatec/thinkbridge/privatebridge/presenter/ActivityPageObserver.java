package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Delivers one page of the activity list to the view. onComplete is empty, so the view
 * gets neither a start call nor a completion call.
 */
class ActivityPageObserver extends DisposableSubscriber<MessageBean<CollectionList<List<ActivityInfoBean>>>> {
    final ActivityPagePresenter presenter;

    ActivityPageObserver(ActivityPagePresenter activityListTypePresenter) {
        this.presenter = activityListTypePresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(MessageBean<CollectionList<List<ActivityInfoBean>>> messageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(messageBean);
        }
    }

    @Override
    public void onError(Throwable th) {
        // DataResultException messages are forwarded as-is. Other throwables forward their own message.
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
}
