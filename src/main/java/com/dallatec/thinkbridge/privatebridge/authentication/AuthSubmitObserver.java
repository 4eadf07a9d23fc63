/*
 * Reports the outcome of a company submission to AuthSubmitPresenter's view. The MessageBean goes
 * to onSuccess and a failure goes to onError as text. presenter.view is checked on each call, so
 * nothing reaches a detached view.
 */
package com.dallatec.thinkbridge.privatebridge.authentication;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import io.reactivex.subscribers.DisposableSubscriber;

class AuthSubmitObserver extends DisposableSubscriber<MessageBean> {
    /**
     * Read on each callback instead of caching the view, so detachView takes effect at once.
     */
    final AuthSubmitPresenter presenter;

    AuthSubmitObserver(AuthSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean body) {
        if (presenter.view != null) {
            presenter.view.onSuccess(body);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are passed to the view, and the view sees only the message
        // text.
        if (e instanceof DataResultException) {
            DataResultException newse = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(newse.getMsg());
            }
        } else if (presenter.view != null) {
            presenter.view.onError(e.getMessage());
        }
    }

    /**
     * Completion adds no view call.
     */
    @Override
    public void onComplete() {
    }


}
