package com.dallatec.thinkbridge.privatebridge.presenter.session;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.business.session.SessionFetcher;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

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
    public void onResult(Flowable observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchObserver(this));
    }

    @Override
    public void detachView() {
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
