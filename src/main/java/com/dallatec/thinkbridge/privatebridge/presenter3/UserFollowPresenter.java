package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserFollowData;
import com.dallatec.thinkbridge.privatebridge.model.myuser.MyFollowListModel;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads a page of what the user follows through MyFollowListModel and subscribes to the observable it returns.
 */
public class UserFollowPresenter implements RequestCallback<MessageBean<CollectionList<List<UserFollowData>>>> {

    private MyFollowListModel model;
    ResultCallback view;

    public UserFollowPresenter(ResultCallback view) {
        this.view = view;
        this.model = new MyFollowListModel();
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * id is passed unchanged; no range or sign check is made here.
     */
    public void loadFollowers(int id) {
        this.model.getMyFollows(id, this);
    }

    /**
     * A new subscriber per result; it reads view at callback time, so output is dropped once
     * detachView has cleared it.
     */
    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<UserFollowData>>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserFollowSubscriber(this));
    }
}
