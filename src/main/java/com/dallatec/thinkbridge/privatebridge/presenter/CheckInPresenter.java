/*
 * Sends a check-in request body through CheckInRequest and delivers the answer to the view. The
 * model returns its Flowable via onResult, which subscribes it on the io scheduler and observes it
 * on the main thread through a CheckInObserver. Only successes and DataResultException messages
 * reach the view, and nothing reaches it after detachView sets view to null.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.request.api.CheckInRequest;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for checking in to an activity. It is typed on the raw MessageBean, so the view gets the
 * payload untyped.
 */
public class CheckInPresenter implements RequestCallback<MessageBean> {
    ResultCallback view;
    private CheckInRequest model;

    public CheckInPresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new CheckInRequest();
    }

    @Override
    public void onResult(Flowable<MessageBean> sub) {
        // A new CheckInObserver is bound for each stream, so each load gets its own subscriber.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckInObserver(this));
    }

    public void load(String requestBody) {
        model.checkIn(requestBody, this);
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
