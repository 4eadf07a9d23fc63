/*
 * Loads site-testing data for an industry. netData hands a JSON string, a path and this presenter
 * to SiteTestingIndustryModel.toData, and onSuccess subscribes to the Flowable it is given.
 * Upstream work is scheduled on the RxJava io scheduler, and callbacks are observed on the Android
 * main thread. The emitted SitetestingBean pairs a list of IndustryData with a list of
 * SitetestingItemData, and the whole MessageBean goes to the view's onSccuess. Errors reach
 * onError with the DataResultException message or the throwable's message, and Destroy clears the
 * view so later emissions are skipped.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.sitetesting;

import com.dallatec.thinkbridge.privatebridge.model.sitetesting.SiteTestingIndustryModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class SiteTestingIndustryPresenter implements DataPresenter<MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> {


    /**
     * Cleared by Destroy. Every callback checks it because emissions can arrive after the screen
     * is gone.
     */
    private DataView dataView;
    private SiteTestingIndustryModel model;

    public SiteTestingIndustryPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new SiteTestingIndustryModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> flowable) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>>() {
                    @Override
                    public void onNext(MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>> bean) {
                        if (dataView != null) {
                            dataView.onSccuess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // DataResultException forwards its own message; other throwables forward
                        // their exception message.
                        if (t instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) t;
                            if (dataView != null) {
                                dataView.onError(dataResultException.getMsg());
                            }
                        } else if (dataView != null) {
                            // For a plain exception with no message, getMessage returns null, and
                            // that null is what the view receives.
                            dataView.onError(t.getMessage());
                        }
                    }

                    // Nothing is done on completion; the view learns of data only through onNext.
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
     * path travels alongside json to the model; the presenter does not inspect either value.
     */
    public void netData(String json, String path) {
        model.toData(json, path, this);
    }
}
