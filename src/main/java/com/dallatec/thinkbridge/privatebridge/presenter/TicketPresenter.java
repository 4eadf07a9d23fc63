/*
 * Loads ticket data for a request body and forwards it to a ResultCallback. load passes the body
 * to TicketRequest.getTicket with this presenter as callback. onResult subscribes a TicketObserver
 * on the io scheduler, with delivery on the Android main thread, and that observer reports start,
 * data, errors and completion to view while it is non-null.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.request.api.TicketRequest;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for an electronic ticket, loaded through getTicket. view is package-visible for
 * TicketObserver.
 */
public class TicketPresenter implements RequestCallback<MessageBean<CollectionList<ActivityInfoBean>>> {
    ResultCallback view;
    private TicketRequest model;

    public TicketPresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new TicketRequest();
    }

    @Override
    public void detachView() {
        // The subscription is not disposed here, so a running stream keeps going and only its
        // calls to the view stop.
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<ActivityInfoBean>>> sub) {
        // A fresh TicketObserver is attached to each result stream.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TicketObserver(this));
    }

    public void load(String requestBody) {
        model.getTicket(requestBody, this);
    }
}
