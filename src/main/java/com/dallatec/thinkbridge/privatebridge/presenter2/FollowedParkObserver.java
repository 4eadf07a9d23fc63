/*
 * Relays a paged list of followed recruit items to the FollowedParkPresenter's view. Items go to
 * onSuccess and errors to onError, each only while presenter.view is non-null. onStart is not
 * overridden, so the base subscriber requests items itself and the view gets no onRequestStart.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/*
 * 招聘
 */

class FollowedParkObserver extends DisposableSubscriber<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {
    final FollowedParkPresenter presenter;

    FollowedParkObserver(FollowedParkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>> data) {
        if (presenter.view != null) {
            presenter.view.onSuccess(data);
        }
    }

    /**
     * Left empty, so the view gets no completion call; it learns of the end only through onSuccess
     * or onError.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            DataResultException resultException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(resultException.getMsg());
            }
        } else if (presenter.view != null) {
            // Falls back to toString() when getMessage() is null, so the view always gets non-null
            // text. For example, a NullPointerException without a message yields its class name.
            presenter.view.onError(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }
}
