/*
 * Asks TicketTypeRequest for the ticket types of a category, passing this presenter as the
 * callback. When the result stream comes back through onResult, it subscribes an
 * EnrollTicketTypeObserver to it. That observer reads the view field, which detachView() sets to
 * null.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.EnrollTicketTypeBean;
import com.dallatec.thinkbridge.privatebridge.request.api.TicketTypeRequest;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for ticket types, loaded by activity through TicketTypeRequest.
 */
public class EnrollTicketTypePresenter implements RequestCallback<MessageBean<List<EnrollTicketTypeBean>>> {
    ResultCallback view;
    private TicketTypeRequest model;

    public EnrollTicketTypePresenter(ResultCallback ticketTypeView) {
        this.view = ticketTypeView;
        this.model = new TicketTypeRequest();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onResult(Flowable<MessageBean<List<EnrollTicketTypeBean>>> sub) {
        // With no view attached, the stream is never subscribed, so no observer is created and
        // nothing is delivered.
        if (view == null) {
            return;
        }
        // Upstream work runs on the IO scheduler, and the observer's callbacks run on the Android
        // main thread.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EnrollTicketTypeObserver(this));
    }

    public void load(String category) {
        model.getTicketTypes(category, this);
    }
}
