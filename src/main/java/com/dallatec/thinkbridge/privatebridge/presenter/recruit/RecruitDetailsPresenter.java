/*
 * Loads one recruit item's details. netData hands a JSON string and this presenter to
 * RecruitDetailsModel.toData, and onSuccess subscribes to the Flowable of a MessageBean wrapping a
 * TransferBean around a single RecruitItemDataBean. The upstream runs on the RxJava io scheduler
 * and the callbacks on the Android main thread. Each emission goes to the view's onSccuess and a
 * DataResultException's message to onError. Destroy clears the view so results arriving afterwards
 * are skipped.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.model.recruit.RecruitDetailsModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.TransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class RecruitDetailsPresenter implements DataPresenter<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>> {

    /**
     * Shared between the subscriber callbacks and Destroy; the callbacks read it on the main
     * thread, where observeOn delivers them.
     */
    private DataView dataView;
    private RecruitDetailsModel model;

    public RecruitDetailsPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new RecruitDetailsModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>> flowable) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>>() {
                    // Called once per emitted item; the whole MessageBean, not its inner item, is
                    // handed to the view unchanged.
                    @Override
                    public void onNext(MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>> bean) {
                        if (dataView != null) {
                            dataView.onSccuess(bean);
                        }
                    }

                    // Any throwable that is not a DataResultException is dropped here without
                    // reaching the view.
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
     * The model is created in the constructor, so this can be called any time after construction;
     * json is passed through as is.
     */
    public void netData(String json) {
        model.toData(json, this);
    }
}
