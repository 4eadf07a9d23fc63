/*
 * Forwards the message-list result that MyInfoListPresenter subscribes to on to that presenter's
 * view, in subscription order. The result is a MessageBean wrapping a CollectionList of
 * MyInfoMationData lists. The view hears onRequestStart first, then onSuccess for each item, then
 * onComplete or onError. Each hook reads presenter.view as it fires and skips the view when it is
 * null.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.user.MyInfoMationData;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

class MyInfoListSubscriber extends DisposableSubscriber<MessageBean<CollectionList<List<MyInfoMationData>>>> {
    /**
     * Holding the presenter instead of the view lets detachView take effect mid-request.
     */
    final MyInfoListPresenter presenter;

    MyInfoListSubscriber(MyInfoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CollectionList<List<MyInfoMationData>>> collectionListMessageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(collectionListMessageBean);
        }
    }

    /**
     * super.onStart is what requests items from upstream in a DisposableSubscriber; dropping it
     * would stall the stream so onNext never fires.
     */
    @Override
    protected void onStart() {
        // Base handling runs first, then the view hears onRequestStart.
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
        // DataResultException messages reach the view as sent; any other throwable reports its
        // own message.
        if (e instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataResultException.getMsg());
            }
        } else if (presenter.view != null) {
            // A throwable with no message gives null here, and the view receives that null.
            presenter.view.onError(e.getMessage());
        }
    }
}
