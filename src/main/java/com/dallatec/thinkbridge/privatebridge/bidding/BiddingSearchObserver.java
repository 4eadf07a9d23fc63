/*
 * Drives the view through a bid search request using ErrorObserver's hooks. onStart signals the
 * request start and onSuccess hands over the page of bids. Both onComplete and onErrorFinished end
 * in view.onComplete.
 */
package com.dallatec.thinkbridge.privatebridge.bidding;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

/**
 * Relays one page of found bids. Each hook returns early once presenter.view is null, so a detached
 * view hears nothing.
 */
class BiddingSearchObserver extends ErrorObserver<MessageBean<CollectionList<List<BiddingBean>>>> {
    final BiddingSearchPresenter presenter;

    BiddingSearchObserver(BiddingSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // super runs first, so ErrorObserver's own start step happens even when no view is
        // attached.
        super.onStart();
        if (presenter.view == null) return;
        presenter.view.onRequestStart();
    }

    @Override
    public void onErrorFinished() {
        // Mirrors onComplete, so the view gets the same closing call on the error path as on the
        // normal path.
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
        if (presenter.view == null) return;
        presenter.view.onSuccess(body);
    }
}
