/*
 * Relays a page of followed-user data from UserFollowPresenter's Flowable to its view through
 * ErrorObserver's hooks. onStart runs its base version before the view's onRequestStart.
 * onErrorFinished and onComplete both call the view's onComplete before their base version.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserFollowData;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

class UserFollowSubscriber extends ErrorObserver<MessageBean<CollectionList<List<UserFollowData>>>> {

    final UserFollowPresenter presenter;

    UserFollowSubscriber(UserFollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The base onStart runs before the view is checked, so it runs even when the presenter is
        // detached.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
        }
    }

    @Override
    public void onErrorFinished() {
        // The view gets onComplete here, not onError, and is notified before the base
        // onErrorFinished runs.
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
        super.onErrorFinished();
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
        // The base onComplete runs after the view call and regardless of whether a view is
        // attached.
        super.onComplete();
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<UserFollowData>>> userFollowDataMessageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(userFollowDataMessageBean);
        }
    }
}
