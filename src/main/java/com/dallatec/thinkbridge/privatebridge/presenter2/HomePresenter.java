package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.intpair.IntPairQuery;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import f.a.l_2;

import java.util.List;

/*
 * 首页
 */
public class HomePresenter implements RequestCallback<MessageBean<CollectionList<List<HomeItemDataBean>>>> {
    ResultCallback        view;
    private IntPairQuery model;

    public HomePresenter(ResultCallback view) {
        this.view = view;
        model = new IntPairQuery();
    }

    @Override
    public void onResult(l_2<MessageBean<CollectionList<List<HomeItemDataBean>>>> mo) {
        mo
                .c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new HomeObserver(this));
    }

    @Override
    public void onStart2() {
        if (view != null) {
            view = null;
        }
    }

    public void loadHome(int page, int pageSize) {
        model.queryPairDifference(page, pageSize, this);
    }
}
