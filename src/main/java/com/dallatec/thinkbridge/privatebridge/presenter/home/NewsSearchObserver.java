/*
 * Relays a news search result, a MessageBean of HomeItemDataBean items, to NewsSearchPresenter's
 * view. Each callback reads presenter.view at that moment and returns early when it is null. This
 * way, detaching the presenter silences a search that is still in flight. Events after
 * subscription arrive on the Android main thread through the presenter's observeOn.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

class NewsSearchObserver extends DisposableSubscriber<MessageBean<List<HomeItemDataBean>>> {

    /**
     * Only the view field of this presenter is read, and it may be null at any callback.
     */
    final NewsSearchPresenter presenter;


    NewsSearchObserver(NewsSearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean<List<HomeItemDataBean>> bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void onStart() {
        // Issues DisposableSubscriber's default unbounded request. Removing it would leave the
        // search with no demand and no results.
        super.onStart();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRequestStart();
    }

    @Override
    public void onComplete() {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onComplete();
    }

    /**
     * A DataResultException is passed on as its message; other errors as their own message.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        } else if (presenter.view != null) {
            presenter.view.onError(e.getMessage());
        }
    }
}
