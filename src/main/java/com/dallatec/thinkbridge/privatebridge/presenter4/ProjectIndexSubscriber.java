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

class ProjectIndexSubscriber extends DisposableSubscriber<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>>{
    /**
     * Unlike its siblings, this subscriber has no onStart() override and an empty onComplete. The view
     * therefore gets neither onRequestStart nor onComplete, only onSuccess or onError.
     */
    final ProjectIndexPresenter presenter;

    ProjectIndexSubscriber(ProjectIndexPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 正常的返回
     * @param itemDataMessageBean 对象
     */
    @Override
    public void onNext(MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>> itemDataMessageBean) {
        if(presenter.view !=null) {
            presenter.view.onSuccess(itemDataMessageBean);
        }
    }

    /**
     * 发生错误
     */
    @Override
    public void onError(Throwable e) {
        // Non-DataResultException errors are reported with the throwable's message.
        if((e instanceof DataResultException)){
            DataResultException dataResultException = (DataResultException) e;
            if(presenter.view !=null) {
                presenter.view.onError(dataResultException.getMsg());
            }
        } else if(presenter.view !=null) {
            presenter.view.onError(e.getMessage());
        }
    }

    /**
     * 请求完成
     */
    @Override
    public void onComplete() {

    }


}
