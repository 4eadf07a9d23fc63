/*
 * Delivers the result of an entry update to EntryUpdatePresenter's view. The view is checked in
 * each callback because the presenter can set it to null.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Forwards the raw MessageBean of the entry update. No start or completion call reaches the
 * view.
 */
class EntryUpdateObserver extends DisposableSubscriber<MessageBean> {
    final EntryUpdatePresenter presenter;

    EntryUpdateObserver(EntryUpdatePresenter findVerifyPresenter) {
        this.presenter = findVerifyPresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(MessageBean messageBean) {
        if (this.presenter.view != null)
            this.presenter.view.onSuccess(messageBean);
    }

    @Override
    public void onError(Throwable th) {
        // Only a DataResultException is handed on, as the text from getMsg(). The cast and the
        // message read happen before the view check, so they run even when no view remains.
        if (th instanceof DataResultException) {
            DataResultException e = (DataResultException) th;
            String msg = e.getMsg();
            if (this.presenter.view != null)
                this.presenter.view.onError(msg);

        }
    }
}
