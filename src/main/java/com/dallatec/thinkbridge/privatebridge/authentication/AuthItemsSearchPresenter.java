package com.dallatec.thinkbridge.privatebridge.authentication;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.authentication.ChoiceSearchModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.AuthenticationItemDataBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads authentication items by an int type plus a string name. The view field is package-visible so
 * AuthItemsSearchObserver can check it on every callback.
 */
public class AuthItemsSearchPresenter implements RequestCallback<MessageBean<List<AuthenticationItemDataBean>>> {

    ResultCallback view;
    private ChoiceSearchModel model;

    public AuthItemsSearchPresenter(ResultCallback view) {
        this.view = view;
        model = new ChoiceSearchModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<List<AuthenticationItemDataBean>>> receivedMoneyFollowUpDetailsObservable) {
        receivedMoneyFollowUpDetailsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthItemsSearchObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    /**
     * This presenter is passed as the callback, and whatever observable onResult receives gets a
     * fresh AuthItemsSearchObserver.
     */
    public void loadItems(int type, String name) {
        model.searchChoices(type, name, this);
    }
}
