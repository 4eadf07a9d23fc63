package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.model.store.IntStoreRemove;

import f.a.l_2;

import java.util.List;

/**
 * Fetches activities through IntStoreRemove and subscribes to the list result.
 */
public class ActivityListPresenter implements RequestCallback<MessageBean<List<ActivityInfoBean>>> {

    private IntStoreRemove model;
    ResultCallback view;

    public ActivityListPresenter(ResultCallback view) {
        this.view = view;
        this.model = new IntStoreRemove();
    }

    // Releases the view so late results are dropped.
    @Override
    public void onStart2() {
        if (this.view != null) {
            this.view = null;
        }
    }

    public void loadActivities(int id) {
        // id goes to removeByIndex unchanged; the activity list returns through onResult.
        this.model.removeByIndex(id, this);
    }

    /**
     * A fresh subscriber per result, tied to this presenter so a cleared view stops delivery.
     */
    @Override
    public void onResult(l_2<MessageBean<List<ActivityInfoBean>>> observable) {
        observable.c(f.a.m.b_2.b()).a(f.a.a.b.b_2.a()).a(new ActivityListSubscriber(this));
    }
}
