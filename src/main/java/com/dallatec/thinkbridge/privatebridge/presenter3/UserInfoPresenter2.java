package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.store.MapRemoteStore;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter that passes user info results to a ResultCallback; detachView() sets the view to null.
 */
public class UserInfoPresenter2 implements RequestCallback<MessageBean<UserInfoBean<UserInfoData>>> {

    private MapRemoteStore model;
    ResultCallback view;

    public UserInfoPresenter2(ResultCallback view) {
        this.view = view;
        model = new MapRemoteStore();
    }

    @Override
    public void onResult(Flowable<MessageBean<UserInfoBean<UserInfoData>>> observable) {
        // After detachView() the observable is never subscribed, so a late result starts no work. A
        // detach after this point is not seen by this check.
        if (view == null) return;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoDetailSubscriber(this));
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadUserInfo(Map<String, String> map){
        model.storeRemoteMap(map, this);
    }
}
