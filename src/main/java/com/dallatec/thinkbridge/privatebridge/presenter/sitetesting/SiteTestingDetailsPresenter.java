/*
 * Loads site-testing details for a view. netData sends a JSON string and this presenter to
 * SiteTestingDetailsModel.toData, and onSuccess subscribes to the Flowable it is given. Upstream
 * work is scheduled on the RxJava io scheduler, and observeOn moves onNext and onError to the
 * Android main thread. The emitted MessageBean wraps a CollectionList of SitetestingItemData
 * entries, each pairing a list of IndustryInfoBean with a TemplateTypeJsonBean, and is passed to
 * the view untouched. Failures reach the view's onError, and Destroy clears the view so later
 * callbacks do nothing.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.sitetesting;

import com.dallatec.thinkbridge.privatebridge.model.sitetesting.SiteTestingDetailsModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class SiteTestingDetailsPresenter implements DataPresenter<MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>> {

    /**
     * Written by the constructor and Destroy, and read by every callback; it is the only link from
     * the subscriber back to the screen.
     */
    private DataView dataView;
    private SiteTestingDetailsModel model;

    public SiteTestingDetailsPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new SiteTestingDetailsModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>> flowable) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>() {
                    // Runs on the main thread for each emission; with no view attached, the item
                    // is dropped.
                    @Override
                    public void onNext(MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>> bean) {
                        if (dataView != null) {
                            dataView.onSccuess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view gets the DataResultException message, or the throwable's message
                        // for other failures.
                        if (t instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) t;
                            if (dataView != null) {
                                dataView.onError(dataResultException.getMsg());
                            }
                        } else if (dataView != null) {
                            // t.getMessage() can be null for exceptions created without one, in
                            // which case the view gets null.
                            dataView.onError(t.getMessage());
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

    public void netData(String json) {
        model.toData(json, this);
    }
}
