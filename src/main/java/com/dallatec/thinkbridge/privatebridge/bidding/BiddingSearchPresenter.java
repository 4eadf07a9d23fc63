package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.keyed.KeyedIntLookup;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;

import f.a.l_2;

import java.util.List;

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
    public void onResult(l_2<MessageBean<CollectionList<List<BiddingBean>>>> observable) {
        observable
                .c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new BiddingSearchObserver(this));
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
