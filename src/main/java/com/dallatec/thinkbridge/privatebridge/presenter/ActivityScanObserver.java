package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Passes the scanned activity to the view. onComplete is empty, so the view gets no completion or start
 * call from this observer.
 */
class ActivityScanObserver extends DisposableSubscriber<MessageBean<CollectionList<ActivityInfoBean>>> {
    final ActivityScanPresenter presenter;

    ActivityScanObserver(ActivityScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(MessageBean<CollectionList<ActivityInfoBean>> messageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(messageBean);
        }
    }

    @Override
    public void onError(Throwable th) {
        // A DataResultException reaches the view with its own message; any other throwable with its
        // message or, lacking one, its description.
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
