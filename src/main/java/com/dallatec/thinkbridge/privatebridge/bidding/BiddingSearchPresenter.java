package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.bidding.BiddingSearchModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Searches bids by keyword, a page at a time. The view field stays
 * package-visible for BiddingSearchObserver's null checks.
 */
public class BiddingSearchPresenter implements RequestCallback<MessageBean<CollectionList<List<BiddingBean>>>> {

    ResultCallback view;
    private BiddingSearchModel model;

    public BiddingSearchPresenter(ResultCallback view) {
        this.view = view;
        model = new BiddingSearchModel();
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
     * Sends the keyword and page to searchBiddings, with this presenter as the callback.
     */
    public void loadItems(String keyword, int page) {
        model.searchBiddings(keyword, page, this);
    }
}
