package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.store.MapRemoteStore;

import f.a.l_2;

import java.util.Map;

/**
 * Presenter that passes user info results to a ResultCallback; detach() sets the view to null.
 */
public class UserInfoPresenter2 implements RequestCallback<MessageBean<UserInfoBean<UserInfoData>>> {

    private MapRemoteStore model;
    ResultCallback view;

    public UserInfoPresenter2(ResultCallback view) {
        this.view = view;
        model = new MapRemoteStore();
    }

    @Override
    public void onResult(l_2<MessageBean<UserInfoBean<UserInfoData>>> observable) {
        // After detach() the observable is never subscribed, so a late result starts no work. A
        // detach after this point is not seen by this check.
        if (view == null) return;
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new UserInfoDetailSubscriber(this));
    }

    @Override
    public void detach() {
        this.view = null;
    }

    public void loadUserInfo(Map<String, String> map){
        model.storeRemoteMap(map, this);
    }
}
