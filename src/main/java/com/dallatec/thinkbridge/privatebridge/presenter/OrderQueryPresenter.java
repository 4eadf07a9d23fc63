/*
 * Sends a request body to TicketPayStatusRequest with this presenter as the callback. It then
 * subscribes an OrderQueryObserver to the stream handed back to onResult. The observer reads this
 * presenter's view, which detachView() sets to null.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.OrderQueryBean;
import com.dallatec.thinkbridge.privatebridge.request.api.TicketPayStatusRequest;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the payment status of an activity's tickets, read as an OrderQueryBean.
 */
public class OrderQueryPresenter implements RequestCallback<MessageBean<OrderQueryBean>> {
    ResultCallback view;
    private TicketPayStatusRequest model;

    public OrderQueryPresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new TicketPayStatusRequest();
    }

    @Override
    public void onResult(Flowable<MessageBean<OrderQueryBean>> subscribe) {
        // A detached presenter skips the subscription, so the result stream is left unsubscribed.
        if (view == null)
            return;
        // A new observer is built on each call, so every stream gets its own subscriber,
        // delivering on the Android main thread.
        subscribe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderQueryObserver(this));
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void load(String requestBody) {
        // The request body string is passed through unchanged.
        model.getTicketPayStatus(requestBody, this);
    }
}
