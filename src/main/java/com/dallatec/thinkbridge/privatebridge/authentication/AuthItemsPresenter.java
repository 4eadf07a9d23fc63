/*
 * Loads authentication items by an int type. loadItems asks ChoiceListModel for them and passes
 * this presenter as the callback. onResult then subscribes an AuthItemsObserver, with the request
 * running on the io scheduler and results arriving on the Android main thread. The view is shared
 * with that observer, which checks it for null on each callback, so detachView stops delivery.
 */
package com.dallatec.thinkbridge.privatebridge.authentication;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.authentication.ChoiceListModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.AuthenticationItemDataBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AuthItemsPresenter implements RequestCallback<MessageBean<List<AuthenticationItemDataBean>>> {

    /**
     * Package-visible so AuthItemsObserver can read it; it is null after detachView.
     */
    ResultCallback view;
    private ChoiceListModel model;

    public AuthItemsPresenter(ResultCallback view) {
        this.view = view;
        model = new ChoiceListModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<List<AuthenticationItemDataBean>>> receivedMoneyFollowUpDetailsObservable) {
        receivedMoneyFollowUpDetailsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthItemsObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    public void loadItems(int type) {
        model.getChoiceList(type, this);
    }
}
