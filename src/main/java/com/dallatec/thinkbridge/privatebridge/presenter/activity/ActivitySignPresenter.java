/*
 * Sends an activity sign request and reports the outcome to a view. netData passes the parameter
 * string and this presenter to the model. The Flowable arriving in onSuccess runs upstream on an
 * IO thread, and its results come back on the Android main thread. Because the type is a raw
 * MessageBean, the view gets it untyped.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.activity;

import com.dallatec.thinkbridge.privatebridge.model.activity.ActivitySignModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

public class ActivitySignPresenter implements DataPresenter<MessageBean> {
    /**
     * Set to null by Destroy, after which onNext and onError skip the view.
     */
    private DataView dataView;
    private ActivitySignModel model;

    public ActivitySignPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new ActivitySignModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean> flowable) {
        // subscribeOn chooses the IO scheduler for the upstream call; observeOn makes each
        // callback run on the main thread.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean>() {
                    @Override
                    public void onNext(MessageBean collectionListMessageBean) {
                        if (ActivitySignPresenter.this.dataView != null) {
                            ActivitySignPresenter.this.dataView.onSccuess(collectionListMessageBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // DataResultException messages reach the view; other failures pass their
                        // description.
                        if (t instanceof DataResultException) {
                            DataResultException exception = (DataResultException) t;
                            if (ActivitySignPresenter.this.dataView != null) {
                                ActivitySignPresenter.this.dataView.onError(exception.getMsg());
                            }
                        } else if (ActivitySignPresenter.this.dataView != null) {
                            // toString is never null here: it gives the class name, plus the
                            // message when present. For example, an IOException with message
                            // timeout becomes java.io.IOException: timeout.
                            ActivitySignPresenter.this.dataView.onError(t.toString());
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

    /**
     * The model receives this presenter, so its response can come back through onSuccess on this
     * instance.
     */
    public void netData(String params) {
        model.toData(params, this);
    }

}
