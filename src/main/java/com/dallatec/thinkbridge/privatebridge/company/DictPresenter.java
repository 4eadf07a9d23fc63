package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

/**
 * The observer keeps this presenter, not the view, so detachView also silences requests already
 * sent.
 */
public class DictPresenter {
    ResultCallback view;

    public DictPresenter(ResultCallback view) {
        this.view = view;
    }

    public void loadDicts() {
        // 发送请求
        TokenApiClient.getInstance().getApi().getBaseDictList().c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a()).a(new DictObserver(this));
    }



    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
