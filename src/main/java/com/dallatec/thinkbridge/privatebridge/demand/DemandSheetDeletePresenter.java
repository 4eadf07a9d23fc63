/*
 * Deletes a demand sheet from a parameter map. deleteDemandSheet passes the map and this presenter
 * to DemandSheetDeleteModel. onResult, the RequestCallback entry point, subscribes a new
 * DemandSheetDeleteObserver that runs the stream on the io scheduler and delivers its events on
 * the Android main thread. The view field is the state shared with that observer, which rereads it
 * on each event.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.demandsheet.DemandSheetDeleteModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hands itself to DemandSheetDeleteModel as the callback, so the result returns through onResult and is
 * observed against this presenter.
 */
public class DemandSheetDeletePresenter implements RequestCallback<MessageBean> {
    /**
     * Package-private so the observer can read it; it is null after detachView.
     */
    ResultCallback view;
    private DemandSheetDeleteModel model;

    public DemandSheetDeletePresenter(ResultCallback view) {
        this.view = view;
        this.model = new DemandSheetDeleteModel();
    }

    @Override
    public void onResult(Flowable<MessageBean> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DemandSheetDeleteObserver(DemandSheetDeletePresenter.this));
    }

    @Override
    public void detachView() {
        if(view != null){
           view = null;
        }
    }

    /**
     * The map goes to the filter unchanged.
     */
    public void deleteDemandSheet(Map<String,String> map){
        model.deleteDemandSheet(map,this);
    }
}
