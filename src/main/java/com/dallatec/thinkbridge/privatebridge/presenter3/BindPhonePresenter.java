package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.myuser.BindPhoneModel;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter that binds a phone number after a WeChat login and passes the user info to a ResultCallback; detachView() sets the view to null.
 */
public class BindPhonePresenter implements RequestCallback<MessageBean<UserInfoBean<UserInfoData>>> {

    private BindPhoneModel model;
    ResultCallback view;

    public BindPhonePresenter(ResultCallback view) {
        this.view = view;
        model = new BindPhoneModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<UserInfoBean<UserInfoData>>> observable) {
        // After detachView() the observable is never subscribed, so a late result starts no work. A
        // detach after this point is not seen by this check.
        if (view == null) return;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindPhoneSubscriber(this));
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void bindPhone(Map<String, String> map){
        model.bindPhone(map, this);
    }
}
