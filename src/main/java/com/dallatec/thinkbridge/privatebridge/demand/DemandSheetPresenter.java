package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.filter.StringTagFilter;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Passes itself to StringTagFilter as the callback; each load subscribes a new
 * DemandSheetObserver.
 */
public class DemandSheetPresenter implements RequestCallback<MessageBean<CollectionList<DemandSheetBean>>> {
    ResultCallback view;
    private StringTagFilter model;

    public DemandSheetPresenter(ResultCallback view) {
        this.view = view;
        this.model = new StringTagFilter();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<DemandSheetBean>>> single) {

        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DemandSheetObserver(DemandSheetPresenter.this));
    }

    /**
     * Clears only the view; a request already sent still completes, and its callbacks then see
     * null.
     */
    @Override
    public void detachView() {
        if(view != null){
            view = null;

        }

    }

    /**
     * The tag goes to the filter unchanged.
     */
    public void loadDemandSheet(String tag){
        model.filterByTag(tag,this);
    }
}
