/*
 * Maps a paged request for bids of one type onto ResultCallback. onStart becomes onRequestStart,
 * onErrorFinished and onComplete both become view.onComplete, and onSuccess passes the MessageBean
 * holding the page through.
 */
package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

/**
 * Relays one page of the bids of one type. Every hook returns early once
 * presenter.view is null.
 */
class BiddingTypeObserver extends ErrorObserver<MessageBean<CollectionList<List<BiddingBean>>>> {
    /**
     * The presenter is held and its view field reread on each hook, so detachView takes effect for
     * requests already running.
     */
    final BiddingTypePresenter presenter;

    BiddingTypeObserver(BiddingTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // super is called before the null check, so the base class's own start handling is never
        // skipped.
        super.onStart();
        if (presenter.view == null) return;
        presenter.view.onRequestStart();
    }

    @Override
    public void onErrorFinished() {
        // After an error the view is told onComplete, the same call it gets after a normal finish.
        super.onErrorFinished();
        if (presenter.view == null) return;
        presenter.view.onComplete();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (presenter.view == null) return;
        presenter.view.onComplete();
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<BiddingBean>>> body) {
        // No super call and no unwrapping: the page of bids reaches the view as the whole
        // MessageBean.
        if (presenter.view == null) return;
        presenter.view.onSuccess(body);
    }
}
