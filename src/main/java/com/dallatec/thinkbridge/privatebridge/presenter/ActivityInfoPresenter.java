package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.request.api.MapBridge;

import f.a.l_2;

import java.util.Map;

/**
 * Presenter for a single activity, requested with a parameter map through MapBridge.
 */
public class ActivityInfoPresenter implements RequestCallback<MessageBean<ActivityInfoBean>> {
    ResultCallback view;
    private MapBridge model;

    public ActivityInfoPresenter(ResultCallback infoView) {
        this.view = infoView;
        this.model = new MapBridge();
    }

    @Override
    public void onResult(l_2<MessageBean<ActivityInfoBean>> sub) {
        // Each result stream gets a new ActivityInfoObserver bound to this presenter.
        sub.c(f.a.m.b_2.b()).a(f.a.a.b.b_2.a()).a(new ActivityInfoObserver(this));
    }

    @Override
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    public void load(Map<String, String> params) {
        model.submitMap(params, this);
    }
}
