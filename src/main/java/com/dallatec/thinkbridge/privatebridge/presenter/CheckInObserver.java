/*
 * Relays the check-in response from an RxJava stream to the view held by CheckInPresenter, reading
 * that presenter's package-private view field again in each callback.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class CheckInObserver extends DisposableSubscriber<MessageBean> {
    final CheckInPresenter presenter;

    CheckInObserver(CheckInPresenter messagePresenter) {
        this.presenter = messagePresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(MessageBean messageBean) {
        // The view is checked here because detachView() may have cleared it after the subscription
        // began; with a null view the response is dropped.
        if (presenter.view != null) {
            presenter.view.onSuccess(messageBean);
        }
    }

    @Override
    public void onError(Throwable th) {
        if (th instanceof DataResultException) {
            DataResultException e = (DataResultException) th;
            String msg = e.getMsg();
            if (presenter.view != null) {
                presenter.view.onError(msg);
            }
        }
    }
}
