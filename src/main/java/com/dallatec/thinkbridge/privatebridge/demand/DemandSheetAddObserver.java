/*
 * Reports the industry info response, as a whole MessageBean, to DemandSheetAddPresenter's view;
 * presenter.view is rechecked on each event, so events after it becomes null are dropped.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class DemandSheetAddObserver extends DisposableSubscriber<MessageBean<IndustryInfoBean>> {
    /**
     * The presenter is held instead of the view itself, so that a later change to presenter.view
     * is seen by this observer.
     */
    final DemandSheetAddPresenter presenter;

    DemandSheetAddObserver(DemandSheetAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<IndustryInfoBean> industryInfoBeanMessageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(industryInfoBeanMessageBean);
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // super.onStart() makes the unbounded upstream request; without it no onNext arrives.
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
        // Only a DataResultException's message reaches the view; other errors are printed and
        // the view is told the request has completed.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                // The view gets getMsg(), not the Throwable's getMessage().
                presenter.view.onError(throwable.getMsg());
            }
        } else {
            e.printStackTrace();
            if (presenter.view != null) {
                // onComplete here gives the view an end signal after an error that carries no
                // message for it.
                presenter.view.onComplete();
            }
        }
    }
}
