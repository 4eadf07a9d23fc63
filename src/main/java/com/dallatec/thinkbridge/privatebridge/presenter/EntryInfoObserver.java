package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInvoiceBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Sends the user's entry, with its invoice data, to the view. onComplete does nothing, so the view is not told when
 * the stream ends.
 */
class EntryInfoObserver extends DisposableSubscriber<MessageBean<List<ActivityInvoiceBean>>> {
    final EntryInfoPresenter presenter;

    EntryInfoObserver(EntryInfoPresenter activityinvoicePresenter) {
        this.presenter = activityinvoicePresenter;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(MessageBean<List<ActivityInvoiceBean>> messageBean) {
        if (presenter.view != null)
            presenter.view.onSuccess(messageBean);
    }

    @Override
    public void onError(Throwable th) {
        // Only a DataResultException carries a message to the view. Other failures are not
        // reported.
        if (th instanceof DataResultException) {
            DataResultException e = (DataResultException) th;
            String msg = e.getMsg();
            if (presenter.view != null) {
                presenter.view.onError(msg);
            }
        }
    }
}
