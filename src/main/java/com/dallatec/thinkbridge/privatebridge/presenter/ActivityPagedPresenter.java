package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.request.api.TextSubmitBridge;

import f.a.l_2;

/**
 * Presenter for the paged activity list, loaded through submitText. view is package-visible for
 * ActivityPagedObserver.
 */
public class ActivityPagedPresenter implements RequestCallback<MessageBean<CollectionList<ActivityInfoBean>>> {
    ResultCallback view;
    private TextSubmitBridge model;

    public ActivityPagedPresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new TextSubmitBridge();
    }

    @Override
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onResult(l_2<MessageBean<CollectionList<ActivityInfoBean>>> sub) {
        // A fresh ActivityPagedObserver is attached to each result stream.
        sub.c(f.a.m.b_2.b()).a(f.a.a.b.b_2.a()).a(new ActivityPagedObserver(this));
    }

    public void load(String requestBody) {
        model.submitText(requestBody, this);
    }
}
