package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ReportDictPresenter {

    ResultCallback view;


    public ReportDictPresenter(ResultCallback view) {
        this.view = view;
    }

    /**
     * 加载字典
     */
    public void loadReportDict() {
        // Calls TokenApiClient's service directly. Every call attaches a new ReportDictObserver
        // bound to this presenter.
        TokenApiClient.getInstance().getService()
                .getReportDict()
                .c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new ReportDictObserver(this));
    }

    /**
     * Clears the view so ReportDictObserver skips later events. Calling it again does nothing.
     */
    public void detach() {
        if (view == null) {
            return;
        }
        view = null;
    }

}
