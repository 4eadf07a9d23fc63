/*
 * Receives the result of an enrollment request as an RxJava subscriber and passes it to the
 * presenter's view: a value goes to onSuccess, and a failure goes to onError as text. The view is
 * read from the presenter anew at each callback. While it is null, nothing is delivered and the
 * result is dropped.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class EnrollObserver extends DisposableSubscriber<MessageBean<ActivityInfoBean>> {
    final EnrollPresenter presenter;

    EnrollObserver(EnrollPresenter activityInfoPresenter) {
        this.presenter = activityInfoPresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(MessageBean<ActivityInfoBean> messageBean) {
        // A null view means the value is silently discarded; there is no retry or buffering.
        if (presenter.view != null) {
            presenter.view.onSuccess(messageBean);
        }
    }

    @Override
    public void onError(Throwable th) {
        // DataResultException messages are passed on as is; other errors pass on their own message or,
        // lacking one, their description.
        if (th instanceof DataResultException) {
            DataResultException e = (DataResultException) th;
            String msg = e.getMsg();
            // Same null check as onNext. An error that arrives with no view attached is dropped.
            if (presenter.view != null)
                presenter.view.onError(msg);
        } else if (presenter.view != null) {
            presenter.view.onError(th.getMessage() != null ? th.getMessage() : th.toString());
        }
    }
}
