package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.request.api.TokenMapBridge;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter that submits a parameter map through the token variant of the map request.
 */
public class MapQueryPresenter implements RequestCallback<MessageBean> {
    ResultCallback view;
    private TokenMapBridge model;

    public MapQueryPresenter(ResultCallback findVerifyView) {
        this.view = findVerifyView;
        this.model = new TokenMapBridge();
    }

    @Override
    public void onResult(Flowable<MessageBean> sub) {
        // A new MapQueryObserver is attached for each result stream.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MapQueryObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    public void load(Map<String, String> params) {
        model.submitMapWithToken(params, this);
    }
}
