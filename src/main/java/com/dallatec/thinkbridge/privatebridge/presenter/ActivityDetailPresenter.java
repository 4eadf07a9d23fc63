/*
 * Connects an activity-detail view to ActivityDetailRequest. load passes the request body to the
 * model with this presenter as the callback. The model answers through onResult with a Flowable,
 * which is subscribed on the io scheduler and observed on the Android main thread by a new
 * ActivityDetailObserver. That observer reads the view field on each callback, so once detachView
 * sets it to null, no further view calls are made.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.request.api.ActivityDetailRequest;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for one activity's details. view is package-visible so ActivityDetailObserver can read it.
 */
public class ActivityDetailPresenter implements RequestCallback<MessageBean<CollectionList<ActivityInfoBean>>> {
    ResultCallback view;
    private ActivityDetailRequest model;

    public ActivityDetailPresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new ActivityDetailRequest();
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<ActivityInfoBean>>> sub) {
        // Each result stream the model hands back gets its own observer bound to this presenter.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityDetailObserver(this));
    }

    public void load(String requestBody) {
        // The answer arrives later through onResult, not as a return value.
        model.getActivityDetail(requestBody, this);
    }
}
