/*
 * Relays one message's detail, a MessageBean of CollectionList of MyInfoMationData, from
 * MyInfoPresenter's Flowable to the presenter's view. The order is onRequestStart, then onSuccess
 * for each item, then onComplete or onError. Each hook checks presenter.view at call time, so
 * results arriving after detachView are dropped.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.user.MyInfoMationData;
import io.reactivex.subscribers.DisposableSubscriber;

class MyInfoSubscriber extends DisposableSubscriber<MessageBean<CollectionList<MyInfoMationData>>> {
    /**
     * Shared presenter whose view field every hook reads afresh.
     */
    final MyInfoPresenter presenter;

    MyInfoSubscriber(MyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each emitted item goes to the view's onSuccess without change.
     */
    @Override
    public void onNext(MessageBean<CollectionList<MyInfoMationData>> collectionListMessageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(collectionListMessageBean);
        }
    }

    /**
     * super.onStart() runs before the view hears onRequestStart.
     */
    @Override
    protected void onStart() {
        // DisposableSubscriber's base onStart requests an unbounded amount; skipping it would
        // leave demand at zero and no detail would arrive.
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
        // DataResultException messages reach the view as is; other throwables pass their own
        // message to the view.
        if (e instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataResultException.getMsg());
            }
        } else if (presenter.view != null) {
            // getMessage may be null, and that value reaches the view as is.
            presenter.view.onError(e.getMessage());
        }
    }
}
