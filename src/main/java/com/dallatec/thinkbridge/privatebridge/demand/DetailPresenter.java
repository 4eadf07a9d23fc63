package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.filter.StringPathFilter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import f.a.l_2;

/**
 * <p><b></b>需求单详情入口类</p>
 */

public class DetailPresenter implements RequestCallback<MessageBean> {


    private final StringPathFilter model;
    ResultCallback view;


    public DetailPresenter(ResultCallback view) {
        this.view = view;
        model = new StringPathFilter();
    }


    @Override
    public void onResult(l_2<MessageBean> observable) {
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new DetailObserver(this));
    }


    /**
     * Clears the view. An already cleared view makes this a no-op.
     */
    @Override
    public void onStart2() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 加载详情
     *
     * @param demandId 需求单ID
     */
    public void loadDetail(String demandId) {
        // demandId goes to the model unchanged. No null or empty check is made here.
        model.filterByPath(demandId, this);
    }

}
