/*
 * Forwards the events of an order status query, a MessageBean of OrderQueryBean, from an
 * ErrorObserver subscription to the view of an OrderPresenter. Each hook that calls super does so
 * before it touches the view. Start, finish and success each become one view call, and the bean is
 * passed through unchanged.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.user.member;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.OrderQueryBean;

import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

/**
 * Holds the presenter, not the view, so each callback reads the current view and skips it once
 * detachView() has cleared it.
 */
class OrderObserver extends ErrorObserver<MessageBean<OrderQueryBean>> {

    final OrderPresenter presenter;

    OrderObserver(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRequestStart();
    }


    @Override
    public void onErrorFinished() {
        // An error finish maps to onComplete, so this class never calls the view's onError; the
        // view learns only that the request ended.
        super.onErrorFinished();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onComplete();
    }


    @Override
    public void onComplete() {
        super.onComplete();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onComplete();
    }


    @Override
    public void onSuccess(MessageBean<OrderQueryBean> orderQueryBeanMessageBean) {
        if (presenter.view == null) {
            return;
        }
        // The bean is handed over without checking its contents; reading the order status is left
        // to the view.
        presenter.view.onSuccess(orderQueryBeanMessageBean);

    }
}
