/*
 * Forwards the lifecycle of an industry project request to the presenter's view, skipping every
 * call while the view field is null. The view hears onRequestStart when the subscription starts
 * and onSuccess for each emitted message bean. It then gets either onComplete or onError, since an
 * RxJava stream ends with one of the two and never both. A view that shows a loading state
 * therefore has to end it in onError as well as in onComplete.
 */
package com.dallatec.thinkbridge.privatebridge.presenter4;

import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 请求的订阅者，把结果转给视图回调
 */

class ProjectIndustrySubscriber extends DisposableSubscriber<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>>{
    /**
     * Held for its view field rather than as a direct view reference, so detachView on the
     * presenter takes effect here.
     */
    final ProjectIndustryPresenter presenter;

    ProjectIndustrySubscriber(ProjectIndustryPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 正常的返回
     * @param itemdataMessageBean 列表数据
     */
    @Override
    public void onNext(MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>> itemdataMessageBean) {
        if(presenter.view !=null) {
            presenter.view.onSuccess(itemdataMessageBean);
        }
    }

    /**
     * 请求开始
     */
    @Override
    protected void onStart() {
        // The parent's onStart() runs before the view hears onRequestStart, keeping that order for any setup
        // the parent does.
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
        // A DataResultException is forwarded as its message; other Throwables as their own
        // message.
        if((e instanceof DataResultException)){
            DataResultException dataResultException = (DataResultException) e;
            if(presenter.view !=null) {
                presenter.view.onError(dataResultException.getMsg());
            }
        }else if(presenter.view !=null) {
            // Throwable.getMessage() can return null, so the view may receive a null error string
            // here.
            presenter.view.onError(e.getMessage());
        }
    }

}
