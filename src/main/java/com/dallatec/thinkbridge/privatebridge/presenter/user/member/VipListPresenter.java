package com.dallatec.thinkbridge.privatebridge.presenter.user.member;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipItemDataBean;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.business.config.impl.ConfigFetcher;

import f.a.l_2;

import java.util.List;

/**
 * Owns one ConfigFetcher; detach() clears both the view and the model.
 */
public class VipListPresenter implements RequestCallback<MessageBean<List<UserVipDataBean<List<UserVipItemDataBean>>>>> {

    private ConfigFetcher model;
    ResultCallback view;

    public VipListPresenter(ResultCallback view) {
        this.view = view;
        model = new ConfigFetcher();
    }

    @Override
    public void onResult(l_2<MessageBean<List<UserVipDataBean<List<UserVipItemDataBean>>>>> observable) {
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new VipListObserver(this));
    }

    @Override
    public void detach() {
        this.view = null;
        model = null;
    }

    /**
     * Starts the fetch, and the result arrives in onResult. Must be called before detach(), since
     * detach() sets model to null.
     */
    public void onComplete(){
        model.fetchConfig(this);
    }
}
