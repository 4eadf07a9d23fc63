package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.filter.MapGroupFilter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import f.a.l_2;

import java.util.Map;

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
    public void onResult(l_2<MessageBean> single) {
        single.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new RawMessageObserver(RawMessagePresenter.this));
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
