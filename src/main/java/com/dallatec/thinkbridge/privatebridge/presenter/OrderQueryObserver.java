/*
 * Passes the payment status result to OrderQueryPresenter's view. Only onSuccess is overridden, so
 * start, error and completion stay with ErrorObserver, and this class sends none of them to the
 * view.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.OrderQueryBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

class OrderQueryObserver extends ErrorObserver<MessageBean<OrderQueryBean>> {
    final OrderQueryPresenter presenter;

    OrderQueryObserver(OrderQueryPresenter orderQueryPresenter) {
        this.presenter = orderQueryPresenter;
    }

    @Override
    public void onSuccess(MessageBean<OrderQueryBean> msg) {
        if (presenter.view != null) {
            presenter.view.onSuccess(msg);
        }
    }
}
