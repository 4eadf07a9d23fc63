/*
 * Relays one home-feed channel stream, a MessageBean holding a CollectionList of HomeItemDataBean
 * lists, to ChannelNewsPresenter's view: start, each item, error message and completion.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Forwards to presenter.view only while it is non-null. The field is re-read per event, so
 * detaching takes effect mid-stream.
 */
class ChannelNewsObserver extends DisposableSubscriber<MessageBean<CollectionList<List<HomeItemDataBean>>>> {

    /**
     * Shared with ChannelNewsPresenter; its view field is the only state this observer reads.
     */
    final ChannelNewsPresenter presenter;


    ChannelNewsObserver(ChannelNewsPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean<CollectionList<List<HomeItemDataBean>>> bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void onStart() {
        // Must stay first: DisposableSubscriber's onStart requests Long.MAX_VALUE items, so
        // dropping it would leave the Flowable emitting nothing.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
        }
    }


    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }


    /**
     * A DataResultException reaches the view as its message; other errors as their own message.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        } else if (presenter.view != null) {
            // getMessage may return null, so the view can receive a null string here, whereas
            // TicketObserver falls back to toString.
            presenter.view.onError(e.getMessage());
        }
    }
}
