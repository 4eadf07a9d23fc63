package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

/**
 * Uses the raw MessageBean type, so the view receives the payload unchecked.
 */
class RawMessageObserver extends f.a.o.b_2<MessageBean> {
    final RawMessagePresenter presenter;

    RawMessageObserver(RawMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean messageBean) {
        if (presenter.view != null) {
            // Dropped if detachView ran before the response arrived.
            presenter.view.onSuccess(messageBean);
        }
    }

    // called when the subscription starts
    @Override
    protected void b() {
        super.b();
        if (presenter.view != null) {
            presenter.view.onStart();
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
        // Errors other than DataResultException produce no view callback at all.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(throwable.getMsg());
            }
        }
    }
}
