/*
 * Sends an enrollment parameter map through EnrollRequest.enrollInActivity, with this presenter as
 * the callback. The model returns a Flowable through onResult, which runs it on the io scheduler,
 * observes it on the main thread and hands each item to EnrollObserver. That observer reads view
 * on each callback, so detachView stops delivery. view is package-visible for that observer.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.request.api.EnrollRequest;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for enrolling in an activity, with a parameter map sent through EnrollRequest.
 */
public class EnrollPresenter implements RequestCallback<MessageBean<ActivityInfoBean>> {
    ResultCallback view;
    private EnrollRequest model;

    public EnrollPresenter(ResultCallback infoView) {
        this.view = infoView;
        this.model = new EnrollRequest();
    }

    @Override
    public void onResult(Flowable<MessageBean<ActivityInfoBean>> sub) {
        // Each result stream gets a new EnrollObserver bound to this presenter.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EnrollObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    /**
     * params is passed to the model as given, and no keys are checked or added here.
     */
    public void load(Map<String, String> params) {
        model.enrollInActivity(params, this);
    }
}
