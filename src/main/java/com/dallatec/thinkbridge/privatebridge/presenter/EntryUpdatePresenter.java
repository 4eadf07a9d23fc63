/*
 * Sends an entry update as a string map and passes the MessageBean result to a ResultCallback.
 * load gives the map to EntryUpdateRequest with this presenter as callback; onResult runs the
 * Flowable it receives on the io scheduler, observes on the main thread and attaches an
 * EntryUpdateObserver, which reads view for each event.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.request.api.EntryUpdateRequest;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter that updates an entry (a repeat enrolment) with a parameter map.
 */
public class EntryUpdatePresenter implements RequestCallback<MessageBean> {
    ResultCallback view;
    private EntryUpdateRequest model;

    public EntryUpdatePresenter(ResultCallback findVerifyView) {
        this.view = findVerifyView;
        this.model = new EntryUpdateRequest();
    }

    @Override
    public void onResult(Flowable<MessageBean> sub) {
        // A new EntryUpdateObserver is attached for each result stream.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EntryUpdateObserver(this));
    }

    @Override
    public void detachView() {
        // Clearing view stops the observer's deliveries but does not cancel a request that is
        // already running.
        if (view != null) {
            view = null;
        }
    }

    public void load(Map<String, String> params) {
        model.updateEntry(params, this);
    }
}
