package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.request.api.RecordBridge;

import f.a.l_2;

/**
 * Presenter for the activity record list, loaded through RecordBridge's record query.
 */
public class ActivityInfoListPresenter implements RequestCallback<MessageBean<CollectionList<ActivityInfoBean>>> {
    ResultCallback view;
    private RecordBridge model;

    public ActivityInfoListPresenter(ResultCallback articleListInfoView) {
        this.view = articleListInfoView;
        this.model = new RecordBridge();
    }


    @Override
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onResult(l_2<MessageBean<CollectionList<ActivityInfoBean>>> sub) {
        // A fresh observer is attached to each result stream.
        sub.c(f.a.m.b_2.b()).a(f.a.a.b.b_2.a()).a(new ActivityInfoListObserver(this));
    }

    public void load(String requestBody) {
        model.queryRecord(requestBody, this);
    }
}
