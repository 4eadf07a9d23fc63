/*
 * Forwards the events of one park detail request from RxJava to the view of a
 * RecruitDetailPresenter. Start, each item and completion each become one view call, and the
 * MessageBean is passed through untouched. Errors are turned into a message string only for the
 * DataResultException type.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.TransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Same rules as RecruitListObserver for a single detail result: each callback checks the current
 * view and is dropped after detachView().
 */
class RecruitDetailObserver extends DisposableSubscriber<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>> {
    final RecruitDetailPresenter presenter;

    RecruitDetailObserver(RecruitDetailPresenter recruitDetailPresenter) {
        this.presenter = recruitDetailPresenter;
    }

    @Override
    public void onComplete() {
        if (this.presenter.view != null) {
            this.presenter.view.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        // Only a DataResultException reaches the view, as its getMsg() text. Any other throwable
        // causes no view call at all. RxJava sends no onComplete after onError, so the view then
        // gets no end signal either.
        if (th instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) th;
            if (this.presenter.view != null) {
                this.presenter.view.onError(dataResultException.getMsg());
            }
        }
    }

    @Override
    public void onNext(MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>> messageBean) {
        if (this.presenter.view != null) {
            this.presenter.view.onSuccess(messageBean);
        }
    }

    @Override
    protected void onStart() {
        // DisposableSubscriber.onStart() requests an unbounded number of items. Without this super
        // call, no demand would be signalled and onNext would never run.
        super.onStart();
        if (this.presenter.view != null) {
            this.presenter.view.onRequestStart();
        }
    }
}
