/*
 * Loads the recruit list for a view. netData passes a URL and this presenter to
 * RecruitModel.toData, and onSuccess subscribes to the Flowable it is given. Upstream work runs on
 * the RxJava io scheduler and callbacks on the Android main thread. Each MessageBean goes to the
 * view's onSccuess. onError reports every failure, using the DataResultException message when
 * available and the throwable's message otherwise. Destroy clears the view reference, and all
 * callbacks check it first.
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

public class RecruitPresenter implements DataPresenter<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {

    /**
     * Null once Destroy runs. Callbacks arriving after that find it null and return without
     * touching the view.
     */
    private DataView dataView;
    private RecruitModel model;

    public RecruitPresenter(DataView dataView) {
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

                    @Override
                    public void onError(Throwable t) {
                        // DataResultException errors reach the view with their message; other
                        // exceptions are reported with the throwable's message.
                        if (t instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) t;
                            if (dataView != null) {
                                dataView.onError(dataResultException.getMsg());
                            }
                        } else if (dataView != null) {
                            // getMessage may return null for exceptions built without a message,
                            // so the view can receive a null string here.
                            dataView.onError(t.getMessage());
                        }
                    }

                    // Completion needs no view update, since all data arrives through onNext.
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
     * The model receives url together with this presenter as its DataPresenter.
     */
    public void netData(String json, String url) {
        model.toData(url, this);
    }
}
