/*
 * Loads the detail of one demand sheet through DemandSheetDetailModel. onResult takes the Flowable
 * it is given, runs it on the io scheduler and delivers on the Android main thread. The view field
 * is package-visible so the observer can read it on each event; detachView clears it without
 * cancelling any request.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.demandsheet.DemandSheetDetailModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Passes itself to DemandSheetDetailModel as the callback; each load subscribes a new
 * DemandSheetDetailObserver.
 */
public class DemandSheetDetailPresenter implements RequestCallback<MessageBean<CollectionList<DemandSheetBean>>> {
    ResultCallback view;
    private DemandSheetDetailModel model;

    public DemandSheetDetailPresenter(ResultCallback view) {
        this.view = view;
        // The model is created once here and reused for every load.
        this.model = new DemandSheetDetailModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<DemandSheetBean>>> single) {

        // Each call starts the request at once; two calls mean two requests and two observers
        // reporting to the same view.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DemandSheetDetailObserver(DemandSheetDetailPresenter.this));
    }

    @Override
    public void detachView() {
        if(view != null){
            view = null;

        }

    }

    /**
     * The id goes to the model unchanged.
     */
    public void loadDemandSheetDetail(String id){
        model.getDemandSheetDetail(id,this);
    }
}
