package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.filter.MapJoinFilter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import f.a.l_2;

import java.util.Map;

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
    public void onResult(l_2<MessageBean> single) {
        single.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new MapMessageObserver(MapMessagePresenter.this));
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
