/*
 * Creates a new demand sheet from a string-to-string map. The model receives the map with this
 * presenter as callback, and onResult subscribes the returned Flowable on the io scheduler,
 * observes it on the main thread and feeds it to a DemandSheetAddObserver. That observer reports
 * to view until detachView sets it to null.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.demandsheet.DemandSheetAddModel;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Passes itself to DemandSheetAddModel as the callback, so the result returns through onResult.
 */
public class DemandSheetAddPresenter implements RequestCallback<MessageBean<IndustryInfoBean>> {
    /**
     * Package-visible so DemandSheetAddObserver can read it; it is null once detachView has run.
     */
    ResultCallback view;
    private DemandSheetAddModel model;

    public DemandSheetAddPresenter(ResultCallback view) {
        this.view = view;
        this.model = new DemandSheetAddModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<IndustryInfoBean>> single) {
        // Observing on the main thread means every view call the observer makes happens on the UI
        // thread.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DemandSheetAddObserver(DemandSheetAddPresenter.this));
    }

    @Override
    public void detachView() {
        // The check only skips a redundant write; calling detachView twice has the same result as
        // once.
        if(view != null){
            view = null;
        }
    }

    /**
     * The map is handed over as is; this class neither copies nor checks it.
     */
    public void addDemandSheet(Map<String, String> map){
        model.addDemandSheet(map,this);
    }
}
