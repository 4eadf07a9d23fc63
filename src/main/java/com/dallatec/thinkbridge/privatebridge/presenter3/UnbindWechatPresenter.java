/*
 * Starts a WeChat unbind request by passing this presenter as callback to UnbindWechatModel, which
 * takes no other argument. The Flowable returned through onResult is subscribed on the io
 * scheduler, observed on the Android main thread and consumed by a new UnbindWechatSubscriber.
 * That subscriber shares this presenter's view.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.model.myuser.UnbindWechatModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Unbinds WeChat through UnbindWechatModel and reports the MessageBean result.
 */
public class UnbindWechatPresenter implements RequestCallback<MessageBean> {

    private UnbindWechatModel model;
    ResultCallback view;

    public UnbindWechatPresenter(ResultCallback view) {
        this.view = view;
        this.model = new UnbindWechatModel();
    }

    // Starts the request.
    public void unbindWechat() {
        // Nothing reaches the view until the model calls onResult.
        this.model.unbindWechat(this);
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onResult(Flowable<MessageBean> observable) {
        // If detachView ran first, the Flowable is never subscribed and no subscriber hook fires.
        if (this.view == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UnbindWechatSubscriber(this));
    }
}
