package com.dallatec.thinkbridge.privatebridge.authentication;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.AuthenticationItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Forwards search results to presenter.view, which is read on each callback, so nothing is
 * delivered once detachView has cleared it.
 */
class AuthItemsSearchObserver extends DisposableSubscriber<MessageBean<List<AuthenticationItemDataBean>>> {
    final AuthItemsSearchPresenter presenter;

    AuthItemsSearchObserver(AuthItemsSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<List<AuthenticationItemDataBean>> body) {
        if (presenter.view != null) {
            presenter.view.onSuccess(body);
        }
    }

    @Override
    public void onError(Throwable e) {
        // DataResultException reaches the view as its message; other errors reach it with
        // their own message.
        if (e instanceof DataResultException) {
            DataResultException newse = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(newse.getMsg());
            }
        } else if (presenter.view != null) {
            presenter.view.onError(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }


}
