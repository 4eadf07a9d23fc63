package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.filter.MapJoinFilter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hands itself to MapJoinFilter as the callback, so the result returns through onResult and is
 * observed against this presenter.
 */
public class MapMessagePresenter implements RequestCallback<MessageBean> {
    ResultCallback view;
    private MapJoinFilter model;

    public MapMessagePresenter(ResultCallback view) {
        this.view = view;
        this.model = new MapJoinFilter();
    }

    @Override
    public void onResult(Flowable<MessageBean> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapMessageObserver(MapMessagePresenter.this));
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
    public void loadMapMessage(Map<String,String> map){
        model.filterByJoin(map,this);
    }
}
