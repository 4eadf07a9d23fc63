package com.dallatec.thinkbridge.privatebridge.authentication;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.authentication.AuthSubmitModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sets the user's company (the certification) from a string-to-string parameter map. The view field stays
 * package-visible for AuthSubmitObserver's null checks.
 */
public class AuthSubmitPresenter implements RequestCallback<MessageBean> {

    ResultCallback view;
    private AuthSubmitModel model;

    public AuthSubmitPresenter(ResultCallback view) {
        this.view = view;
        model = new AuthSubmitModel();
    }

    @Override
    public void onResult(Flowable<MessageBean> receivedMoneyFollowUpDetailsObservable) {
        receivedMoneyFollowUpDetailsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthSubmitObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    /**
     * The map goes to the model as given, and this presenter is the callback that attaches
     * AuthSubmitObserver in onResult.
     */
    public void loadItems(Map<String, String> params) {
        model.setCompany(params, this);
    }
}
