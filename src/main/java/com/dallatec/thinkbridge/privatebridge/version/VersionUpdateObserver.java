/*
 * Receives the version-check response for VersionUpdatePresenter and forwards it to the
 * presenter's view. Each callback reads presenter.view when it runs, so once the presenter
 * detaches, later events reach no view.
 */
package com.dallatec.thinkbridge.privatebridge.version;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.version.VersionUpdateBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

class VersionUpdateObserver extends DisposableSubscriber<MessageBean<CollectionList<List<VersionUpdateBean>>>> {
    
    /**
     * Kept so that the current view is looked up on every event rather than captured once.
     */
    final VersionUpdatePresenter presenter;
    
    VersionUpdateObserver(VersionUpdatePresenter presenter) {
        this.presenter = presenter;
    }
    
    
    @Override
    public void onNext(MessageBean<CollectionList<List<VersionUpdateBean>>> value) {
        // The whole wrapped response is passed on unchanged.
        if (presenter.view != null) presenter.view.onSuccess(value);
    }
    
    @Override
    public void onError(Throwable e) {
        // Only DataResultException errors reach the view, as their message; any other error ends
        // the stream with no view call.
        if (e instanceof DataResultException) {
            DataResultException e1 = (DataResultException) e;
            if (presenter.view != null) presenter.view.onError(e1.getMsg());
        }
    }
    
    @Override
    public void onComplete() {
    
    }
}
