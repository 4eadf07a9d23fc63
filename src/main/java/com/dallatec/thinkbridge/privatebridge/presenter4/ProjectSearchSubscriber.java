/*
 * Passes a project search request's progress to the presenter's view through the hooks of
 * ErrorObserver. onStart, onErrorFinished and onComplete each call super first, so the base
 * class's handling runs before the view is told. onSuccess forwards the message bean without
 * calling super. The view never receives onError from this class: both onErrorFinished and
 * onComplete report onComplete, giving it one end signal for either outcome.
 */
package com.dallatec.thinkbridge.privatebridge.presenter4;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

/**
 * 请求的订阅者，把结果转给视图回调
 */

class ProjectSearchSubscriber extends ErrorObserver<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>>{
    final ProjectSearchPresenter presenter;

    ProjectSearchSubscriber(ProjectSearchPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 请求开始
     */
    @Override
    public void onStart() {
        // The parent's onStart() runs before the view is notified.
        super.onStart();
        // A null view, as after detachView, drops the notification; super has already run, so the
        // base class's handling is unaffected.
        if(presenter.view == null){
            return;
        }
        presenter.view.onRequestStart();
    }

    /**
     * 请求结束
     */
    @Override
    public void onErrorFinished() {
        super.onErrorFinished();
        if(presenter.view == null){
            return;
        }
        presenter.view.onComplete();
    }

    /**
     * 请求完成
     */
    @Override
    public void onComplete() {
        super.onComplete();
        if(presenter.view == null){
            return;
        }
        presenter.view.onComplete();
    }

    /**
     * 正常的返回
     */
    @Override
    public void onSuccess(MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>> messageBean) {
        if(presenter.view !=null) {
            presenter.view.onSuccess(messageBean);
        }
    }

}
