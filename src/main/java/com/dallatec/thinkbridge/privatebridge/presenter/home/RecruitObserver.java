/*
 * Relays a recruit detail response, a MessageBean wrapping a TransferBean of RecruitItemDataBean,
 * to RecruitPresenter's view. Every callback checks presenter.view first, so nothing is delivered
 * once RecruitPresenter.detachView has cleared it. The stream's start, items and completion map
 * one to one to onRequestStart, onSuccess and onComplete.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.TransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

class RecruitObserver extends DisposableSubscriber<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>> {

    /**
     * The presenter's view field is read at each event rather than captured in the constructor.
     */
    final RecruitPresenter presenter;


    RecruitObserver(RecruitPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>> bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void onStart() {
        // This is DisposableSubscriber's default start: it requests an unbounded number of items
        // so the upstream may emit.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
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
        // A DataResultException is shown to the view as its getMsg() text.
        if (e instanceof DataResultException) {
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        }
    }
}
