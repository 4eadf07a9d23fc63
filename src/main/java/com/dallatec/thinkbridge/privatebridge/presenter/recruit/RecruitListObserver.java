/*
 * Carries a park list request by province from RxJava to the view of a RecruitListPresenter. Each
 * event maps to one view call, and errors become a message string. Unlike RecruitItemObserver, it
 * tells the view when the request starts and when it completes.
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
 * Reads presenter.view at every callback, so a detachView() during the request silences all later
 * calls.
 */
class RecruitListObserver extends DisposableSubscriber<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {
    final RecruitListPresenter presenter;

    RecruitListObserver(RecruitListPresenter recruitListPresenter) {
        this.presenter = recruitListPresenter;
    }

    @Override
    public void onComplete() {
        // RxJava calls either onComplete or onError, not both, so a failed request ends in onError
        // and never reaches this.
        if (this.presenter.view != null) {
            this.presenter.view.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        // A DataResultException is forwarded as its message; other throwables as their own message.
        if (th instanceof DataResultException) {
            // getMsg() is used here rather than getMessage(), so the view gets the text that
            // DataResultException carries.
            DataResultException dataResultException = (DataResultException) th;
            if (this.presenter.view != null) {
                this.presenter.view.onError(dataResultException.getMsg());
            }
        } else if (this.presenter.view != null) {
            // getMessage() may be null, and that null goes to the view unchanged.
            this.presenter.view.onError(th.getMessage());
        }
    }

    @Override
    public void onNext(MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>> messageBean) {
        if (this.presenter.view != null) {
            this.presenter.view.onSuccess(messageBean);
        }
    }

    @Override
    protected void onStart() {
        // Calling super keeps DisposableSubscriber's unbounded request. Dropping it would leave no
        // demand, so onNext would never be called.
        super.onStart();
        if (this.presenter.view != null) {
            this.presenter.view.onRequestStart();
        }
    }
}
