package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.model.myuser.MyActivityListModel;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Fetches activities through MyActivityListModel and subscribes to the list result.
 */
public class ActivityListPresenter implements RequestCallback<MessageBean<List<ActivityInfoBean>>> {

    private MyActivityListModel model;
    ResultCallback view;

    public ActivityListPresenter(ResultCallback view) {
        this.view = view;
        this.model = new MyActivityListModel();
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    public void loadActivities(int id) {
        // id goes to getMyActivities unchanged; the activity list returns through onResult.
        this.model.getMyActivities(id, this);
    }

    /**
     * A fresh subscriber per result, tied to this presenter so a cleared view stops delivery.
     */
    @Override
    public void onResult(Flowable<MessageBean<List<ActivityInfoBean>>> observable) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityListSubscriber(this));
    }
}
