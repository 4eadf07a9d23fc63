package com.dallatec.thinkbridge.privatebridge.authentication;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.lookup.IntStringLookup;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.AuthenticationItemDataBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads authentication items by an int type plus a string id. The view field is package-visible so
 * AuthItemsByIdObserver can check it on every callback.
 */
public class AuthItemsByIdPresenter implements RequestCallback<MessageBean<List<AuthenticationItemDataBean>>> {

    ResultCallback view;
    private IntStringLookup model;

    public AuthItemsByIdPresenter(ResultCallback view) {
        this.view = view;
        model = new IntStringLookup();
    }

    @Override
    public void onResult(Flowable<MessageBean<List<AuthenticationItemDataBean>>> receivedMoneyFollowUpDetailsObservable) {
        receivedMoneyFollowUpDetailsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthItemsByIdObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    /**
     * This presenter is passed as the callback, and whatever observable onResult receives gets a
     * fresh AuthItemsByIdObserver.
     */
    public void loadItems(int type, String id) {
        model.lookupByIndexAndKey(type, id, this);
    }
}
