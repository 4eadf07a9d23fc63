package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.keyed.KeyedIntFetch;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Pages bids by a string key and an int city through a fetch model. The view field stays
 * package-visible for BiddingPageObserver's null checks.
 */
public class BiddingPagePresenter implements RequestCallback<MessageBean<CollectionList<List<BiddingBean>>>> {

    ResultCallback view;
    private KeyedIntFetch model;

    public BiddingPagePresenter(ResultCallback view) {
        this.view = view;
        model = new KeyedIntFetch();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<BiddingBean>>>> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiddingPageObserver(this));
    }

    @Override
    public void detachView() {
        if (view == null) return;
        view = null;
    }

    /**
     * Takes the same arguments as the search presenter but routes them to fetchByKeyAndIndex, with
     * this presenter as the callback.
     */
    public void loadItems(String paramKey, int city) {
        model.fetchByKeyAndIndex(paramKey, city, this);
    }
}
