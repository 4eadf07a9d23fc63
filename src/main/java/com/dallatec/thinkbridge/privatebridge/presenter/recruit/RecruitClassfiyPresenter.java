/*
 * Loads a paged recruit list for one category code. netData passes the JSON, page number, code and
 * this presenter to RecruitModel.toClassfiy, and onSuccess subscribes to the Flowable it is given.
 * Subscription work is scheduled on the RxJava io scheduler, while onNext and onError run on the
 * Android main thread, so the view can touch its widgets directly. Results reach the view through
 * onSccuess and DataResultException messages through onError. Destroy nulls the shared view
 * reference so late emissions are ignored.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.model.recruit.RecruitModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTransferBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class RecruitClassfiyPresenter implements DataPresenter<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {

    /**
     * Null after Destroy. The callbacks test it each time because the Flowable may still emit
     * after the view is gone.
     */
    private DataView dataView;
    private RecruitModel model;

    public RecruitClassfiyPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new RecruitModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> flowable) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>>() {
                    @Override
                    public void onNext(MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>> bean) {
                        if (dataView != null) {
                            dataView.onSccuess(bean);
                        }
                    }

                    // Errors other than DataResultException are not passed on, so the view hears
                    // nothing for them.
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) t;
                            if (dataView != null) {
                                dataView.onError(dataResultException.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void Destroy() {
        if (dataView != null) {
            dataView = null;
        }
    }

    /**
     * page and code are passed through unchanged with the JSON. This presenter keeps no paging
     * state of its own, so the caller tracks the page number.
     */
    public void netData(String json, int page, String code) {
        model.toClassfiy(json, page, code, this);
    }
}
