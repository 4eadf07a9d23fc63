/*
 * Signs in with a WeChat union id by passing it and this presenter as callback to
 * WechatLoginModel. The Flowable handed back through onResult is subscribed on the io scheduler
 * and observed on the Android main thread. A new WechatLoginSubscriber then relays its hooks to
 * the view, reading this presenter's view field at each one.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.model.myuser.WechatLoginModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Signs in with a WeChat union id through WechatLoginModel.
 */
public class WechatLoginPresenter implements RequestCallback<MessageBean<UserInfoBean<UserInfoData>>> {

    /**
     * Created once per presenter and reused for every login call.
     */
    private WechatLoginModel model;
    /**
     * Package-visible so WechatLoginSubscriber can reread it at each hook.
     */
    ResultCallback view;

    public WechatLoginPresenter(ResultCallback view) {
        this.view = view;
        this.model = new WechatLoginModel();
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        this.view = null;
    }

    public void loginByWechat(String unionId) {
        // unionId goes to the store unchanged, null or empty included.
        this.model.loginByWechat(unionId, this);
    }


    @Override
    public void onResult(Flowable<MessageBean<UserInfoBean<UserInfoData>>> observable) {
        // With no view attached the Flowable is dropped unsubscribed, so no subscriber hook runs
        // for that login.
        if (this.view == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WechatLoginSubscriber(this));
    }
}
