package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class CompanyDetailPresenter {
    ResultCallback view;

    public CompanyDetailPresenter(ResultCallback view) {
        this.view = view;
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    /**
     * The id goes to the API unchanged; each call starts its own request, which detachView does
     * not cancel.
     */
    public void loadCompanyDetail(String id) {
        // 发送请求
        TokenApiClient.getInstance().getApi().getCompanyDetail(id).c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a()).a(new CompanyDetailObserver(CompanyDetailPresenter.this));
    }
}
