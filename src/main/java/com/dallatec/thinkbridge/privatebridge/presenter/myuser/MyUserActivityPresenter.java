/*
 * Loads one page of activity items and passes the list, wrapped in a MessageBean, to a DataView.
 * netData gives the page number and this presenter to a MyUserActivityModel. onSuccess subscribes
 * to the Flowable it then receives, runs it on the IO scheduler and observes it on the Android
 * main thread. The callbacks share the view reference, which Destroy clears so that pages arriving
 * afterwards are discarded.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.myuser;

import com.dallatec.thinkbridge.privatebridge.model.myuser.MyUserActivityModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityItemDataBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class MyUserActivityPresenter implements DataPresenter<MessageBean<List<ActivityItemDataBean>>> {
    /**
     * Nullable after Destroy, so each callback below tests it first.
     */
    private DataView dataView;

    public MyUserActivityPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new MyUserActivityModel();
    }

    private MyUserActivityModel model;


    @Override
    public void onSuccess(Flowable<MessageBean<List<ActivityItemDataBean>>> flowable) {
        // The upstream work runs on the IO scheduler, and onNext and onError run on the main
        // thread.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<List<ActivityItemDataBean>>>() {
                    @Override
                    public void onNext(MessageBean<List<ActivityItemDataBean>> value) {
                        // Each page arrives as its own onNext call and is passed to the view as
                        // is.
                        if (dataView != null) {
                            dataView.onSccuess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // getMsg supplies the text for a DataResultException, and getMessage
                        // supplies it for any other throwable.
                        if (t instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) t;
                            if (dataView != null) {
                                dataView.onError(dataResultException.getMsg());
                            }
                        } else if (dataView != null) {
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
        // Only the view reference is cleared, so results that come later are dropped at the null
        // checks.
        if (dataView != null) {
            dataView = null;
        }
    }

    /**
     * The page value is not range-checked here; it goes to the model with this presenter.
     */
    public void netData(int page) {
        model.toData(page, this);
    }
}
