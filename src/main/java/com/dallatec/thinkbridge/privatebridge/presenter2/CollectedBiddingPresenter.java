/*
 * Loads one page of collected bidding items through CollectedListModel and relays it to a
 * ResultCallback. loadCollectedBiddings passes the category, the page and this presenter to the
 * model, which answers through onResult. The Flowable is subscribed on the IO scheduler and
 * observed on the Android main thread by a new CollectedBiddingObserver.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.collection.CollectedListModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/*
 * 竞价
 */
public class CollectedBiddingPresenter implements RequestCallback<MessageBean<CollectionList<List<BiddingBean>>>> {
    ResultCallback        view;
    private CollectedListModel model;

    public CollectedBiddingPresenter(ResultCallback view) {
        this.view = view;
        model=new CollectedListModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<BiddingBean>>>> mo) {
        // After detachView the Flowable is never subscribed, so a late result starts no work. A
        // detach after subscription is caught by the observer's own view checks.
        if (view == null) {
            return;
        }
        mo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectedBiddingObserver(this));
    }

    @Override
    public void detachView() {
    // Unconditional; nulling an already null view changes nothing.
    view=null;
    }

    /**
     * categoryId and page go to the model unchecked; each call starts a separate request.
     */
    public void loadCollectedBiddings(int categoryId, int page) {
        model.getCollectedBiddings(categoryId,page, this);
    }
}
