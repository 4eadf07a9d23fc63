/*
 * Relays a paged list of collected home items to the CollectedNewsPresenter's view, re-checking
 * presenter.view at each callback. The view gets onRequestStart on subscribe and onSuccess for
 * each item. The stream ends with onComplete or the error branch, which treats exception types
 * differently.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/*
 * 首页
 */

class CollectedNewsObserver extends DisposableSubscriber<MessageBean<CollectionList<List<HomeItemDataBean>>>> {
    final CollectedNewsPresenter presenter;

    CollectedNewsObserver(CollectedNewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CollectionList<List<HomeItemDataBean>>> data) {
        if (presenter.view != null) {
            presenter.view.onSuccess(data);
        }
    }

    @Override
    protected void onStart() {
        // super.onStart() requests an unbounded number of items; without it onNext would never
        // fire.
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

    @Override
    public void onError(Throwable e) {
        // Only a DataResultException reaches the view as onError, with its getMsg() text. Any
        // other throwable is reported as onComplete, so the view sees no error text for it.
        if (e instanceof DataResultException) {
            DataResultException resultException= (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(resultException.getMsg());
            }
        } else if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }
}
