/*
 * Relays a paged list of collected bidding items to the CollectedBiddingPresenter's view through
 * ErrorObserver's hooks. Every hook returns early once presenter.view is null, so a detached view
 * receives nothing.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

/*
 * 竞价
 */

class CollectedBiddingObserver extends ErrorObserver<MessageBean<CollectionList<List<BiddingBean>>>> {
    final CollectedBiddingPresenter presenter;

    CollectedBiddingObserver(CollectedBiddingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // Base start handling runs before the view is told, even when the view is gone.
        super.onStart();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRequestStart();
    }

    @Override
    public void onErrorFinished() {
        // Base error handling runs first. The view then gets onComplete rather than onError, so a
        // failed request looks to it like an ended one and carries no error text.
        super.onErrorFinished();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onComplete();
    }

    @Override
    public void onComplete() {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onComplete();
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<BiddingBean>>> messageBean) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onSuccess(messageBean);
    }
}
