package com.dallatec.thinkbridge.privatebridge.presenter.user.member;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.OrderQueryBean;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.business.config.impl.ConfigByKeyFetcher;

import f.a.l_2;

/**
 * Each onResult builds a new OrderObserver. detach() only clears the view, so later results are
 * dropped by that observer's null checks.
 */
public class OrderPresenter implements RequestCallback<MessageBean<OrderQueryBean>> {

    private ConfigByKeyFetcher model;
    ResultCallback view;

    public OrderPresenter(ResultCallback view) {
        this.view = view;
        model = new ConfigByKeyFetcher();
    }

    @Override
    public void onResult(l_2<MessageBean<OrderQueryBean>> observable) {
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new OrderObserver(this));
    }

    @Override
    public void detach() {
        this.view = null;
    }


    /**
     * The key is passed to the fetcher unchanged; results return through onResult.
     */
    public void loadOrder(String key){
        model.fetchConfig(key, this);
    }
}
