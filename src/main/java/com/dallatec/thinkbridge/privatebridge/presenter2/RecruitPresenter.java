package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.intpair.IntPairQuery;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;

import f.a.l_2;

import java.util.List;

/*
 * 招聘
 */
public class RecruitPresenter implements RequestCallback<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {
    ResultCallback        view;
    private IntPairQuery model;

    public RecruitPresenter(ResultCallback view) {
        this.view = view;
        model = new IntPairQuery();
    }

    @Override
    public void onResult(l_2<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> mo) {
        mo
                .c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new RecruitObserver(this));
    }

    @Override
    public void onStart2() {
        if (view != null) {
            view = null;
        }
    }

    public void loadRecruit(int page, int pageSize) {
        model.queryPairProduct(page, pageSize, this);
    }
}
