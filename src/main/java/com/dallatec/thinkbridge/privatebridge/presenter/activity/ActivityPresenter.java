/*
 * Loads the activity list for a view. toData sends the parameter string and this presenter to the
 * model through toAcitivityData. The Flowable given to onSuccess is subscribed on an IO thread and
 * observed on the Android main thread. The view receives the whole MessageBean on success, or an
 * error string on failure, as long as Destroy has not cleared it.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.activity;

import com.dallatec.thinkbridge.privatebridge.model.activity.ActivityModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityItemDataBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class ActivityPresenter implements DataPresenter<MessageBean<CollectionList<List<ActivityItemDataBean>>>> {

    /**
     * Cleared to null by Destroy; every callback checks it, so results after teardown are dropped.
     */
    private DataView dataView;
    private ActivityModel model;

    public ActivityPresenter(DataView dataView) {
        this.dataView = dataView;
        model = new ActivityModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<CollectionList<List<ActivityItemDataBean>>>> flowable) {
        // Each onSuccess call subscribes once more, with upstream work on an IO thread and
        // callbacks on the main thread.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<CollectionList<List<ActivityItemDataBean>>>>() {
                    @Override
                    public void onNext(MessageBean<CollectionList<List<ActivityItemDataBean>>> collectionListMessageBean) {
                        if (ActivityPresenter.this.dataView != null) {
                            ActivityPresenter.this.dataView.onSccuess(collectionListMessageBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Result errors report their own message; other errors report the
                        // throwable's message.
                        if (t instanceof DataResultException) {
                            DataResultException exception = (DataResultException) t;
                            if (ActivityPresenter.this.dataView != null) {
                                ActivityPresenter.this.dataView.onError(exception.getMsg());
                            }
                        } else if (ActivityPresenter.this.dataView != null) {
                            // getMessage may be null, for example for an exception built without a
                            // message, and that null is passed to onError unchanged.
                            ActivityPresenter.this.dataView.onError(t.getMessage());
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
     * Calling this after Destroy still hands the request to the model, but the null checks discard
     * its result.
     */
    public void toData(String params) {
        model.toAcitivityData(params, this);
    }
}
