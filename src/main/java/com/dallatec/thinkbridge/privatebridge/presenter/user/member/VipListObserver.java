/*
 * Forwards the events of a VIP package list request from an ErrorObserver subscription to the view
 * of a VipListPresenter. The result is a MessageBean of a list of UserVipDataBean. Start,
 * completion and success each become one view call, and the list is passed through unchanged.
 * Unlike the other ErrorObserver subclasses here, the error-finish hook maps to onError instead of
 * onComplete.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.user.member;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipItemDataBean;

import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

/**
 * Reads presenter.view at every callback, so results after detachView() reach no view.
 */
class VipListObserver extends ErrorObserver<MessageBean<List<UserVipDataBean<List<UserVipItemDataBean>>>>> {

    final VipListPresenter presenter;

    VipListObserver(VipListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRequestStart();
    }


    @Override
    public void onErrorFinished() {
        super.onErrorFinished();
        if (presenter.view == null) {
            return;
        }
        // No message text is passed, so the view learns only that the request failed, not why.
        presenter.view.onError("");
    }


    @Override
    public void onComplete() {
        super.onComplete();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onComplete();
    }


    @Override
    public void onSuccess(MessageBean<List<UserVipDataBean<List<UserVipItemDataBean>>>> listMessageBean) {
        if (presenter.view == null) {
            return;
        }
        // The list is forwarded as received, with no check for an empty or missing list.
        presenter.view.onSuccess(listMessageBean);

    }
}
