/*
 * Delivers a page of park index items from RxJava to the view of a RecruitItemPresenter. The items
 * arrive wrapped in MessageBean and RecruitTransferBean. onNext passes each bean unchanged to
 * onSuccess, and onError turns the throwable into a message string. Each forward is skipped if the
 * presenter's view is null at that moment.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTransferBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Unlike RecruitListObserver, this observer never sends onStart or onComplete to the view. Only
 * successes and error messages are forwarded.
 */
class RecruitItemObserver extends DisposableSubscriber<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {
    final RecruitItemPresenter presenter;

    RecruitItemObserver(RecruitItemPresenter recruitItemPresenter) {
        this.presenter = recruitItemPresenter;
    }

    /**
     * Completion needs no handling here; any item was already delivered in onNext.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        // A DataResultException yields its getMsg() text. Any other throwable yields getMessage(),
        // which is null for exceptions built without a message, and that null is passed on as is.
        if (th instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) th;
            if (this.presenter.view != null) {
                this.presenter.view.onError(dataResultException.getMsg());
            }
        } else if (this.presenter.view != null) {
            this.presenter.view.onError(th.getMessage());
        }
    }

    @Override
    public void onNext(MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>> messageBean) {
        if (this.presenter.view != null) {
            this.presenter.view.onSuccess(messageBean);
        }
    }
}
