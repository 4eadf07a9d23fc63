/*
 * Carries a park search result from an ErrorObserver subscription to the view held by a
 * ParkSearchPresenter. The result is a MessageBean wrapping a CollectionList of recruit items.
 * Hooks that call super run the base behaviour first and then notify the view. Start, finish and
 * success each become a single view call, and the bean is passed through unchanged.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;

import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

/**
 * Each callback reads presenter.view when it fires, so results after detachView() are dropped.
 */
class ParkSearchObserver extends ErrorObserver<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {

    final ParkSearchPresenter presenter;

    ParkSearchObserver(ParkSearchPresenter presenter) {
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
        // An error finish is reported as onComplete, not onError, so the view learns only that the
        // request ended and gets no message.
        super.onErrorFinished();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onComplete();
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
    public void onSuccess(MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>> collectionListMessageBean) {
        // The whole nested bean goes to the view unchanged; unpacking the CollectionList is left
        // to the view.
        if (presenter.view != null) {
            presenter.view.onSuccess(collectionListMessageBean);

        }
    }
}
