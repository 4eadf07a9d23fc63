/*
 * Submits a demand sheet resource as a map of string fields through DemandSheetResourceModel; the
 * Flowable that onResult receives is run on the io scheduler, observed on the Android main thread
 * and reported to the view through a new DemandSheetResourceObserver.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.demandsheet.DemandSheetResourceModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hands itself to DemandSheetResourceModel as the callback; each load subscribes a new DemandSheetResourceObserver
 * with no handle kept to cancel it.
 */
public class DemandSheetResourcePresenter implements RequestCallback<MessageBean> {
    ResultCallback view;
    private DemandSheetResourceModel model;

    public DemandSheetResourcePresenter(ResultCallback view) {
        this.view = view;
        // Created once and kept for every submission from this presenter.
        this.model = new DemandSheetResourceModel();
    }

    @Override
    public void onResult(Flowable<MessageBean> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DemandSheetResourceObserver(DemandSheetResourcePresenter.this));
    }

    @Override
    public void detachView() {
        // Detaching just nulls the field the observer reads, so a submission already under way
        // continues but its result reaches no view.
        if(view != null){
            view = null;
        }
    }

    public void addDemandSheetResource(Map<String,String> map){
        model.addDemandSheetResource(map,this);
    }
}
