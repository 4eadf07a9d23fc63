/*
 * Delivers a home detail request's start, its MessageBean, its completion or a failure message to
 * HomeDetailPresenter's view. Each callback re-reads presenter.view and does nothing once
 * HomeDetailPresenter.detachView has set it to null. onNext, onComplete and onError run on the
 * Android main thread because HomeDetailPresenter.onResult adds observeOn(mainThread) before
 * subscribing.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeDetailsBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

class HomeDetailObserver extends DisposableSubscriber<MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>>> {

    /**
     * The view is looked up through this presenter on every event, never captured in the
     * constructor.
     */
    final HomeDetailPresenter presenter;


    HomeDetailObserver(HomeDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>> bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void onStart() {
        // Keeps DisposableSubscriber's default unbounded request. Without it the stream would be
        // left with nothing requested and would never deliver.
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
     * DataResultException is surfaced as getMsg(); other Throwables are surfaced as
     * getMessage().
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
