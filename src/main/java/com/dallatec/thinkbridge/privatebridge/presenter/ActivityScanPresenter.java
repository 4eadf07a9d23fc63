/*
 * Sends a scanned request body through ScanRequest.scan with this presenter as the callback. The
 * Flowable the model hands back via onResult is subscribed on the io scheduler, observed on the
 * main thread and fed to an ActivityScanObserver. That observer reads view directly, so after
 * detachView clears it, results and errors are dropped. Unlike the detail flow, the view gets no
 * start or completion calls.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.request.api.ScanRequest;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for a scanned code, sent through ScanRequest; the answer is the activity it belongs to.
 */
public class ActivityScanPresenter implements RequestCallback<MessageBean<CollectionList<ActivityInfoBean>>> {
    /**
     * Package-visible so ActivityScanObserver can read it, and null after detachView.
     */
    ResultCallback view;
    private ScanRequest model;

    public ActivityScanPresenter(ResultCallback articleListInfoView) {
        this.view = articleListInfoView;
        this.model = new ScanRequest();
    }


    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<ActivityInfoBean>>> sub) {
        // A fresh observer is attached to each result stream.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityScanObserver(this));
    }

    public void load(String requestBody) {
        model.scan(requestBody, this);
    }
}
