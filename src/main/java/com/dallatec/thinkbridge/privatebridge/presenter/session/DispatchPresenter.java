package com.dallatec.thinkbridge.privatebridge.presenter.session;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.business.session.SessionFetcher;

import f.a.l_2;

/**
 * Raw RequestCallback, so results reach the view as plain Object.
 */
public class DispatchPresenter implements RequestCallback {
    private SessionFetcher model;
    ResultCallback view;

    public DispatchPresenter(ResultCallback view) {
        this.view = view;
        this.model = new SessionFetcher();
    }

    @Override
    public void onResult(l_2 observable) {
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new DispatchObserver(this));
    }

    @Override
    public void detach() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * str must not be null. Exactly "1" fetches the session token; any other value fetches the
     * session id.
     */
    public void loadByFlag(String str) {
        if (str.equals("1")) {
            this.model.fetchSessionToken(this);
        } else {
            this.model.fetchSessionId(this);
        }
    }
}
