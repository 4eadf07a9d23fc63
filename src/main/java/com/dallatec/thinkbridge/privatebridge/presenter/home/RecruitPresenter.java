package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.legacy.LegacyStringIntDispatch;

import f.a.l_2;

/**
 * Deprecated. loadRecruit starts no request, so this presenter triggers no load of its own.
 */
@Deprecated
public class RecruitPresenter implements RequestCallback {

    ResultCallback view;


    private final LegacyStringIntDispatch model;

    public RecruitPresenter(ResultCallback view) {
        this.view = view;
        model = new LegacyStringIntDispatch();
    }

    @Override
    public void onResult(l_2 observable) {
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new RecruitObserver(this));
    }


    /**
     * Clears the view. A second call returns early.
     */
    @Override
    public void onStart2() {
        if (view == null) {
            return;
        }
        view = null;
    }

    public void loadRecruit(String id) {
        // 不发起请求
    }

}
