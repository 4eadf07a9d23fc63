package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.request.api.MessageBridge;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the message query. It is typed on the raw MessageBean, so the view gets the
 * payload untyped.
 */
public class MessagePresenter implements RequestCallback<MessageBean> {
    ResultCallback view;
    private MessageBridge model;

    public MessagePresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new MessageBridge();
    }

    @Override
    public void onResult(Flowable<MessageBean> sub) {
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageObserver(this));
    }

    public void load(String requestBody) {
        model.queryMessage(requestBody, this);
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
