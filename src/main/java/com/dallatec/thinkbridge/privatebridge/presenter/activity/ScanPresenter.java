/*
 * Passes a parameter string to ScanModel and delivers the resulting activity info, or an error, to
 * a view. The Flowable given to onSuccess is subscribed with upstream work on an IO thread and
 * observed on the Android main thread, so the view's callbacks run on the UI thread. Once Destroy
 * clears the view, later results are ignored.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.activity;

import com.dallatec.thinkbridge.privatebridge.model.activity.ScanModel;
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

public class ScanPresenter implements DataPresenter<MessageBean<CollectionList<ActivityInfoBean>>> {
    /**
     * Raw DataView: the view receives the MessageBean of CollectionList of ActivityInfoBean as an
     * untyped Object and must cast it.
     */
    private DataView dataView;
    private ScanModel model;

    public ScanPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new ScanModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<CollectionList<ActivityInfoBean>>> flowable) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<CollectionList<ActivityInfoBean>>>() {
                    @Override
                    public void onNext(MessageBean<CollectionList<ActivityInfoBean>> messageBean) {
                        //验证成功
                        if (ScanPresenter.this.dataView != null) {
                            ScanPresenter.this.dataView.onSccuess(messageBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // DataResultException passes its own message to the view; any other failure
                        // passes the throwable's message.
                        if (t instanceof DataResultException) {
                            DataResultException exception = (DataResultException) t;
                            if (ScanPresenter.this.dataView != null) {
                                ScanPresenter.this.dataView.onError(exception.getMsg());
                            }
                        } else if (ScanPresenter.this.dataView != null) {
                            // Falls back to toString when there is no message, so this branch
                            // never passes null. For example, a NullPointerException without a
                            // message yields java.lang.NullPointerException.
                            ScanPresenter.this.dataView.onError(t.getMessage() != null ? t.getMessage() : t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hands the string and this presenter to the model; call it before Destroy, or the result is
     * dropped.
     */
    public void netData(String params) {
        model.toData(params, this);
    }

    @Override
    public void Destroy() {
        // Only the view reference is cleared; the presenter and its model stay usable, so netData
        // can still be called.
        if (this.dataView != null) {
            this.dataView = null;
        }
    }

}
