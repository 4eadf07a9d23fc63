/*
 * Loads a page of demand sheets by asking DemandSheetListModel for that page. onResult subscribes
 * the Flowable it receives on the io scheduler, observes it on the Android main thread and reports
 * through a fresh DemandSheetListObserver, which reads the view field kept here on every event.
 * detachView nulls that field, so an unfinished request still runs but its results reach no view.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.demandsheet.DemandSheetListModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Passes itself to DemandSheetListModel as the callback, so results come back through onResult.
 */
public class DemandSheetListPresenter implements RequestCallback<MessageBean<CollectionList<List<DemandSheetBean>>>> {
    ResultCallback view;
    private DemandSheetListModel model;

    public DemandSheetListPresenter(ResultCallback view) {
        this.view = view;
        // One model per presenter, reused across pages.
        this.model = new DemandSheetListModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<DemandSheetBean>>>> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DemandSheetListObserver(DemandSheetListPresenter.this));
    }

    @Override
    public void detachView() {
        if(view != null){
            // No subscription is disposed here; the null view is what stops delivery.
            view = null;

        }
    }

    /**
     * The page goes to the filter unchecked.
     */
    public void loadDemandSheetList(int page){
        model.getDemandSheets(page,this);
    }
}
