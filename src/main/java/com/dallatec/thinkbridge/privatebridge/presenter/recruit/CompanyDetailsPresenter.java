/*
 * Fetches company details for a view. netData hands a JSON string and this presenter to a
 * CompanyDetailsModel, and onSuccess subscribes to the Flowable it receives. Upstream work runs on
 * the RxJava io scheduler, and results are delivered on the Android main thread. Each emitted
 * MessageBean goes to the view's onSccuess, and a DataResultException goes to onError with its
 * message. The view reference is the only state the callbacks share with Destroy, which clears it
 * so later results are dropped.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.model.company.CompanyDetailsModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

public class CompanyDetailsPresenter implements DataPresenter<MessageBean<CollectionList<CompanyDataBean>>> {

    /**
     * Set from the constructor and cleared by Destroy. Every callback checks it for null before
     * use, so nothing reaches a destroyed view.
     */
    private DataView dataView;
    private CompanyDetailsModel model;

    public CompanyDetailsPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new CompanyDetailsModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<CollectionList<CompanyDataBean>>> flowable) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<CollectionList<CompanyDataBean>>>() {
                    @Override
                    public void onNext(MessageBean<CollectionList<CompanyDataBean>> bean) {
                        if (dataView != null) {
                            dataView.onSccuess(bean);
                        }
                    }

                    // Only DataResultException errors are forwarded; any other throwable ends the
                    // subscription without a call on the view.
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

    public void netData(String json) {
        model.toData(json, this);
    }
}
