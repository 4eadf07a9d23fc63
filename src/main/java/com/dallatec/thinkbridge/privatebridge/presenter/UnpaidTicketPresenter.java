/*
 * Passes a request body to UnpaidTicketRequest with this presenter as the callback. It then
 * subscribes an UnpaidTicketObserver to the stream that comes back through onResult. The observer
 * reads the view field that detachView() clears.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.EnrollTicketTypeBean;
import com.dallatec.thinkbridge.privatebridge.request.api.UnpaidTicketRequest;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the tickets still to pay, fetched through UnpaidTicketRequest. It returns the same bean type as
 * EnrollTicketTypePresenter.
 */
public class UnpaidTicketPresenter implements RequestCallback<MessageBean<List<EnrollTicketTypeBean>>> {
    ResultCallback view;
    private UnpaidTicketRequest model;

    public UnpaidTicketPresenter(ResultCallback ticketView) {
        this.view = ticketView;
        this.model = new UnpaidTicketRequest();
    }

    @Override
    public void detachView() {
        // Observers that are already subscribed keep running after this call, but they skip the
        // view.
        view = null;
    }

    @Override
    public void onResult(Flowable<MessageBean<List<EnrollTicketTypeBean>>> subscribe) {
        // Without a view, the stream is not subscribed, so its results go nowhere.
        if (view == null) {
            return;
        }
        // Upstream work runs on the IO scheduler, and the observer's callbacks run on the Android
        // main thread.
        subscribe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UnpaidTicketObserver(this));
    }

    public void load(String requestBody) {
        model.getUnpaidTickets(requestBody, this);
    }
}
