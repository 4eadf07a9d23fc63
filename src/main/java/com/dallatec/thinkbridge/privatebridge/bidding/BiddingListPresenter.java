package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.keyed.StringLookup;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads a bidding list by a single string key. The view field is package-visible so
 * BiddingListObserver can test it before every call.
 */
public class BiddingListPresenter implements RequestCallback<MessageBean<CollectionList<BiddingBean>>> {

    ResultCallback view;
    private StringLookup model;

    public BiddingListPresenter(ResultCallback view) {
        this.view = view;
        model = new StringLookup();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<BiddingBean>>> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiddingListObserver(this));
    }

    @Override
    public void detachView() {
        if (view == null) return;
        view = null;
    }

    public void loadItems(String paramKey) {
        model.lookupByName(paramKey, this);
    }
}
