/*
 * Runs the request EntryActivityModel builds from a string map and reports the outcome to a view.
 * netData forwards the map and this presenter to the model. The Flowable handed to onSuccess is
 * subscribed with upstream work on an IO thread and callbacks on the Android main thread. On
 * success the view gets the raw MessageBean; on failure it gets an error string.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.activity;

import com.dallatec.thinkbridge.privatebridge.model.activity.EntryActivityModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

public class EntryActivityPresenter implements DataPresenter<MessageBean> {

    /**
     * Nulled by Destroy; the checks in onNext and onError then drop any late result.
     */
    private DataView dataView;
    private EntryActivityModel model;

    public EntryActivityPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new EntryActivityModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean> flowable) {
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean>() {
                    @Override
                    public void onNext(MessageBean messageBean) {
                        if (EntryActivityPresenter.this.dataView != null) {
                            EntryActivityPresenter.this.dataView.onSccuess(messageBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Other error types report the throwable's message to the view.
                        if (t instanceof DataResultException) {
                            DataResultException exception = (DataResultException) t;
                            if (EntryActivityPresenter.this.dataView != null) {
                                EntryActivityPresenter.this.dataView.onError(exception.getMsg());
                            }
                        } else if (EntryActivityPresenter.this.dataView != null) {
                            // getMessage can be null, such as for an exception created without a
                            // message, and the view then receives null.
                            EntryActivityPresenter.this.dataView.onError(t.getMessage());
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
     * Keys and values go to the model as given; nothing in this method validates the map.
     */
    public void netData(Map<String, String> params) {
        model.toData(params, this);
    }
}
