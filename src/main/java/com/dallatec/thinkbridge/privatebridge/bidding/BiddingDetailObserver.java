/*
 * Turns the lifecycle of one bid detail request into ResultCallback calls. Start becomes
 * onRequestStart, and both onErrorFinished and onComplete end in view.onComplete, so the view
 * hears a completion on either path.
 */
package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

/**
 * Relays one bidding list load to the view. Each hook checks presenter.view first, so a detached
 * view gets nothing.
 */
class BiddingDetailObserver extends ErrorObserver<MessageBean<CollectionList<BiddingBean>>> {
    /**
     * Read on every hook, so clearing presenter.view through detachView is what silences this
     * observer.
     */
    final BiddingDetailPresenter presenter;

    BiddingDetailObserver(BiddingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // super runs before the null check, so the base class's start work happens even for a
        // detached view.
        super.onStart();
        if (presenter.view == null) return;
        presenter.view.onRequestStart();
    }

    @Override
    public void onErrorFinished() {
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
    public void onSuccess(MessageBean<CollectionList<BiddingBean>> body) {
        // Unlike the other hooks, this does not call super; the body, still wrapped in
        // MessageBean, goes to the view as is.
        if (presenter.view == null) return;
        presenter.view.onSuccess(body);
    }
}
