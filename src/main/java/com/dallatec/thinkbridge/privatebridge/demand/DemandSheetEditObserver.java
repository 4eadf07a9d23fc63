package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Forwards each event to presenter.view, read fresh on every callback, so events stop reaching a
 * view once detachView has cleared it.
 */
class DemandSheetEditObserver extends DisposableSubscriber<MessageBean> {

    final DemandSheetEditPresenter presenter;


    DemandSheetEditObserver(DemandSheetEditPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void onStart() {
        // The parent's onStart() runs before the view's onRequestStart is called.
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
     * Only a DataResultException reaches the view, as its message. Any other Throwable ends the
     * request through the view's onComplete.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        } else if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }
}
