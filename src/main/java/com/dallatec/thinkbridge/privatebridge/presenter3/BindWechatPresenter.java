/*
 * Starts a WeChat-binding request by passing a string map and this presenter as callback to
 * BindWechatModel. The model hands a Flowable back through onResult. That Flowable is subscribed
 * on the io scheduler, observed on the Android main thread and consumed by a new
 * BindWechatSubscriber. The view field is shared with that subscriber, which rereads it at each
 * hook.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.model.myuser.BindWechatModel;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Binds WeChat with a map of fields through BindWechatModel and relays the MessageBean result.
 */
public class BindWechatPresenter implements RequestCallback<MessageBean> {

    private BindWechatModel model;
    ResultCallback view;

    public BindWechatPresenter(ResultCallback view) {
        this.view = view;
        this.model = new BindWechatModel();
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * params are passed to the model as given; no null or empty check happens here.
     */
    public void bindWechat(Map<String, String> params) {
        this.model.bindWechat(params, this);
    }


    @Override
    public void onResult(Flowable<MessageBean> observable) {
        // With no view attached the Flowable is never subscribed, so none of the subscriber's
        // hooks run for this result.
        if (this.view == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BindWechatSubscriber(this));
    }
}
