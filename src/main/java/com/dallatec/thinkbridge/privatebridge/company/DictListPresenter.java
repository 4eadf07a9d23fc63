package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class DictListPresenter {
    ResultCallback view;

    public DictListPresenter(ResultCallback view) {
        this.view = view;
    }

    /**
     * Each call starts a new request; nothing is kept to cancel it, and detachView only mutes its
     * callbacks.
     */
    public void loadDictList() {
        // 发送请求
        TokenApiClient.getInstance().getApi().getDictList().c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a()).a(new DictListObserver(DictListPresenter.this));
    }


    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
