package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.intpair.IntPairStringQuery;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import f.a.l_2;

public class StringQueryPresenter implements RequestCallback<MessageBean> {
    ResultCallback              view;
    private IntPairStringQuery model;

    public StringQueryPresenter(ResultCallback view) {
        this.view = view;
       model=new IntPairStringQuery();
    }

    @Override
    public void onResult(l_2<MessageBean> mo) {
        mo
                .c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new StringQueryObserver(this));
    }

    @Override
    public void onStart2() {
        if (view != null) {
            view=null;
        }
    }

    public void loadStringQuery(int page, int pageSize,String conditionkey) {
        model.queryPairWithKey(page,pageSize, conditionkey,this);
    }
}
