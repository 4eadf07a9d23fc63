/*
 * Requests a user's entry with its invoice list and hands the result to a ResultCallback. load
 * passes the request body to EntryInfoRequest with this presenter as callback, and the Flowable
 * given to onResult is run on the io scheduler, observed on the Android main thread and consumed
 * by an EntryInfoObserver. detachView nulls view, after which that observer skips delivery.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInvoiceBean;
import com.dallatec.thinkbridge.privatebridge.request.api.EntryInfoRequest;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the user's entry in an activity, shown again when re-enrolling; fetched through EntryInfoRequest.
 */
public class EntryInfoPresenter implements RequestCallback<MessageBean<List<ActivityInvoiceBean>>> {
    /**
     * Package-visible so EntryInfoObserver can read it on every event; it is null after
     * detachView.
     */
    ResultCallback view;
    private EntryInfoRequest model;

    public EntryInfoPresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new EntryInfoRequest();
    }

    @Override
    public void onResult(Flowable<MessageBean<List<ActivityInvoiceBean>>> sub) {
        // Each result stream gets its own EntryInfoObserver bound to this presenter.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EntryInfoObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    public void load(String requestBody) {
        model.getEntryInfo(requestBody, this);
    }
}
