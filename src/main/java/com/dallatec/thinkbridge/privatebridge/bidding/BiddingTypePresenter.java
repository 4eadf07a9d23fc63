package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.bidding.BiddingTypeModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Lists the bids of one announcement type, a page at a time. The view field is package-visible so
 * BiddingTypeObserver can check it on each callback.
 */
public class BiddingTypePresenter implements RequestCallback<MessageBean<CollectionList<List<BiddingBean>>>> {

    ResultCallback view;
    private BiddingTypeModel model;

    public BiddingTypePresenter(ResultCallback view) {
        this.view = view;
        model = new BiddingTypeModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<BiddingBean>>>> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiddingTypeObserver(this));
    }

    @Override
    public void detachView() {
        if (view == null) return;
        view = null;
    }

    /**
     * page is handed to the model unchanged, and this presenter is the callback
     * that binds the observer in onResult.
     */
    public void loadItems(String bidType, int page) {
        model.getBiddingsByType(bidType, page, this);
    }
}
