package com.dallatec.thinkbridge.privatebridge.presenter4;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 请求的订阅者，把结果转给视图回调
 */

class ProjectDetailSubscriber extends DisposableSubscriber<MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>{
    /**
     * Holds the presenter rather than the view, so each callback reads the current view field and
     * stops forwarding once the presenter has set it to null.
     */
    final ProjectDetailPresenter presenter;

    ProjectDetailSubscriber(ProjectDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 正常的返回
     * @param messageBean 返回的数据
     */
    @Override
    public void onNext(MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>> messageBean) {
        if(presenter.view !=null) {
            presenter.view.onSuccess(messageBean);
        }
    }

    /**
     * 请求开始
     */
    @Override
    protected void onStart() {
        // The parent's onStart() runs first, so its setup is done before the view is told the request
        // started.
        super.onStart();
        if(presenter.view !=null){
            presenter.view.onRequestStart();
        }
    }

    /**
     * 请求完成
     */
    @Override
    public void onComplete() {
        if(presenter.view !=null) {
            presenter.view.onComplete();
        }
    }

    /**
     * 发生错误
     * @param e 异常
     */
    @Override
    public void onError(Throwable e) {
        // Only DataResultException reaches the view as an error. Any other Throwable is passed on
        // as onComplete, so the view's loading state still ends.
        if((e instanceof DataResultException)){
            DataResultException dataResultException = (DataResultException) e;
            if(presenter.view !=null) {
                presenter.view.onError(dataResultException.getMsg());
            }
        } else if(presenter.view !=null) {
            presenter.view.onComplete();
        }

    }

}
