/*
 * Loads one activity's details for a view. netData hands the parameter string and this presenter
 * to the model. The Flowable that reaches onSuccess is subscribed on the IO scheduler with results
 * delivered on the Android main thread, then forwarded to the view as a success or an error.
 * Destroy clears the view so that late results are ignored.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.activity;

import com.dallatec.thinkbridge.privatebridge.model.activity.ActivityDetailsModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

public class ActivityDetailsPresenter implements DataPresenter<MessageBean<CollectionList<ActivityInfoBean>>> {

    /**
     * Raw DataView, so onSccuess receives the whole MessageBean untyped and the view must cast it.
     */
    private DataView dataView;
    private ActivityDetailsModel model;

    public ActivityDetailsPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new ActivityDetailsModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<CollectionList<ActivityInfoBean>>> flowable) {
        // The upstream request runs on an IO thread, and observeOn moves every callback to the
        // main thread so the view may update UI directly.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<CollectionList<ActivityInfoBean>>>() {
                    @Override
                    public void onNext(MessageBean<CollectionList<ActivityInfoBean>> collectionListMessageBean) {
                        // Null once Destroy has run; a response arriving after that is dropped
                        // instead of reaching a view that is gone.
                        if (ActivityDetailsPresenter.this.dataView != null) {
                            ActivityDetailsPresenter.this.dataView.onSccuess(collectionListMessageBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A DataResultException is passed on as its getMsg text.
                        if (t instanceof DataResultException) {
                            DataResultException exception = (DataResultException) t;
                            if (ActivityDetailsPresenter.this.dataView != null) {
                                ActivityDetailsPresenter.this.dataView.onError(exception.getMsg());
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
        if (this.dataView != null) {
            this.dataView = null;
        }
    }

    public void netData(String params) {
        model.toData(params, this);
    }

}
