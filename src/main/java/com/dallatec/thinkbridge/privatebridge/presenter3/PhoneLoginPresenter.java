package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.model.myuser.PhoneLoginModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sends the phone number and code through PhoneLoginModel and relays the signed-in user info.
 */
public class PhoneLoginPresenter implements RequestCallback<MessageBean<UserInfoBean<UserInfoData>>> {

    private PhoneLoginModel model;
    ResultCallback view;

    public PhoneLoginPresenter(ResultCallback view) {
        this.view = view;
        this.model = new PhoneLoginModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<UserInfoBean<UserInfoData>>> observable) {
        // A new subscriber per result; it reads view at callback time, so detachView suppresses
        // delivery.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneLoginSubscriber(this));
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * Both strings go to the store in this order, unchecked; null or empty values are passed on.
     */
    public void loginByPhone(String phone, String code) {
        this.model.loginByPhone(phone, code, this);
    }
}
