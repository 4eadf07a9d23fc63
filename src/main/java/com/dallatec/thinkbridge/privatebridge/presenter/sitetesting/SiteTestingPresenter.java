/*
 * Loads the main site-testing data for a view. toData passes a JSON string and this presenter to
 * SiteTestingModel.toData, and onSuccess subscribes to the Flowable it is given. The subscription
 * is set up on the RxJava io scheduler and results are observed on the Android main thread, so the
 * view is touched from that thread only. Each MessageBean, holding a SitetestingBean of
 * IndustryData and SitetestingItemData lists, goes to the view's onSccuess, and failures go to
 * onError. Destroy clears the view reference, after which callbacks skip it.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.sitetesting;

import com.dallatec.thinkbridge.privatebridge.model.sitetesting.SiteTestingModel;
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

public class SiteTestingPresenter implements DataPresenter<MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> {

    private DataView dataView;
    private SiteTestingModel model;

    /**
     * The parameter is stored as the view. It may be any DataView, and null is tolerated since
     * every use checks for it.
     */
    public SiteTestingPresenter(DataView testingInterface) {
        this.dataView = testingInterface;
        model = new SiteTestingModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> flowable) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>>() {
                    // Forwards each emission to the view on the main thread, or drops it if
                    // Destroy has already run.
                    @Override
                    public void onNext(MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>> sitetestingBeanMessageBean) {
                        if (dataView != null) {
                            dataView.onSccuess(sitetestingBeanMessageBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A DataResultException passes its message to the view; other errors pass
                        // the throwable's own message.
                        if (t instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) t;
                            if (dataView != null) {
                                dataView.onError(dataResultException.getMsg());
                            }
                        } else if (dataView != null) {
                            // getMessage can be null when the exception carries no message, and
                            // the view then receives null.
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

    /**
     * Named toData here rather than netData as in the other presenters, so callers must use this
     * name.
     */
    public void toData(String json) {
        model.toData(json, this);
    }
}
