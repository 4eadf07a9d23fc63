/*
 * Requests one bid's detail through BiddingDetailModel, passing this presenter as the callback.
 * onResult subscribes any Flowable it receives on the io scheduler, observes it on the Android
 * main thread and hands it to a new BiddingDetailObserver. The only state shared with that
 * observer is the view reference.
 */
package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.bidding.BiddingDetailModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the detail of one bid by its id. The view field is package-visible so
 * BiddingDetailObserver can test it before every call.
 */
public class BiddingDetailPresenter implements RequestCallback<MessageBean<CollectionList<BiddingBean>>> {

    ResultCallback view;
    private BiddingDetailModel model;

    public BiddingDetailPresenter(ResultCallback view) {
        this.view = view;
        model = new BiddingDetailModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<BiddingBean>>> observable) {
        // No handle on the subscription is kept here, so detachView does not stop a running
        // request; the observer's null checks discard whatever arrives later.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiddingDetailObserver(this));
    }

    @Override
    public void detachView() {
        // A second detachView, or one on a presenter already detached, returns at once.
        if (view == null) return;
        view = null;
    }

    /**
     * Each call goes to the model with this presenter as callback, and every Flowable then passed
     * to onResult gets its own observer.
     */
    public void loadItems(String id) {
        model.getBiddingDetail(id, this);
    }
}
