package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.keyed.KeyedIntLookup;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Searches bids by a string key and an int city. The view field is package-visible so
 * BiddingSearchObserver can check it on each callback.
 */
public class BiddingSearchPresenter implements RequestCallback<MessageBean<CollectionList<List<BiddingBean>>>> {

    ResultCallback view;
    private KeyedIntLookup model;

    public BiddingSearchPresenter(ResultCallback view) {
        this.view = view;
        model = new KeyedIntLookup();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<BiddingBean>>>> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiddingSearchObserver(this));
    }

    @Override
    public void detachView() {
        if (view == null) return;
        view = null;
    }

    /**
     * city is handed to the model's index argument unchanged, and this presenter is the callback
     * that binds the observer in onResult.
     */
    public void loadItems(String paramKey, int city) {
        model.lookupByKeyAndIndex(paramKey, city, this);
    }
}
