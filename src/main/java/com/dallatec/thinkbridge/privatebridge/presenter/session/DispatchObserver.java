package com.dallatec.thinkbridge.privatebridge.presenter.session;

import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

/**
 * Callbacks go to the presenter's current view and are skipped once detach() clears it.
 */
class DispatchObserver extends f.a.o.b_2 {
    final DispatchPresenter presenter;

    DispatchObserver(DispatchPresenter dispatchPresenter) {
        this.presenter = dispatchPresenter;
    }

    @Override
    protected void b() {
        super.b();
        if (this.presenter.view != null) {
            this.presenter.view.onStart();
        }
    }

    @Override
    public void onComplete() {
        if (this.presenter.view != null) {
            this.presenter.view.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        // Only DataResultException is passed on, as its message; any other error reaches no view
        // callback.
        if (th instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) th;
            if (this.presenter.view != null) {
                this.presenter.view.onError(dataResultException.getMsg());
            }
        }
    }

    @Override
    public void onNext(Object t) {
        if (this.presenter.view != null) {
            this.presenter.view.onSuccess(t);
        }
    }
}
