package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.request.api.MessageBridge;

import f.a.l_2;

/**
 * Presenter for the message query. It is typed on the raw MessageBean, so the view gets the
 * payload untyped.
 */
public class MessagePresenter implements RequestCallback<MessageBean> {
    ResultCallback view;
    private MessageBridge model;

    public MessagePresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new MessageBridge();
    }

    @Override
    public void onResult(l_2<MessageBean> sub) {
        sub.c(f.a.m.b_2.b()).a(f.a.a.b.b_2.a()).a(new MessageObserver(this));
    }

    public void load(String requestBody) {
        model.queryMessage(requestBody, this);
    }

    @Override
    public void detach() {
        if (view != null) {
            view = null;
        }
    }
}
