package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.request.api.TokenMapBridge;

import f.a.l_2;

import java.util.Map;

/**
 * Presenter that submits a parameter map through the token variant of the map request.
 */
public class MapQueryPresenter implements RequestCallback<MessageBean> {
    ResultCallback view;
    private TokenMapBridge model;

    public MapQueryPresenter(ResultCallback findVerifyView) {
        this.view = findVerifyView;
        this.model = new TokenMapBridge();
    }

    @Override
    public void onResult(l_2<MessageBean> sub) {
        // A new MapQueryObserver is attached for each result stream.
        sub.c(f.a.m.b_2.b()).a(f.a.a.b.b_2.a()).a(new MapQueryObserver(this));
    }

    @Override
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    public void load(Map<String, String> params) {
        model.submitMapWithToken(params, this);
    }
}
