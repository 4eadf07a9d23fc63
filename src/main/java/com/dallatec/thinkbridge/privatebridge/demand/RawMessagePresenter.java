package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.filter.MapGroupFilter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hands itself to MapGroupFilter as the callback; each load subscribes a new RawMessageObserver
 * with no handle kept to cancel it.
 */
public class RawMessagePresenter implements RequestCallback<MessageBean> {
    ResultCallback view;
    private MapGroupFilter model;

    public RawMessagePresenter(ResultCallback view) {
        this.view = view;
        this.model = new MapGroupFilter();
    }

    @Override
    public void onResult(Flowable<MessageBean> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RawMessageObserver(RawMessagePresenter.this));
    }

    @Override
    public void detachView() {
        if(view != null){
            view = null;
        }
    }

    /**
     * The map goes to the filter as given.
     */
    public void loadRawMessage(Map<String,String> map){
        model.filterByGroup(map,this);
    }
}
