/*
 * Starts a charge request through ChargeModel and routes the outcome to a ResultCallback.
 * createCharge passes the parameter map to the model with this presenter as its RequestCallback.
 * onResult subscribes any Flowable it receives with a fresh ChargeObserver. The upstream work runs
 * on the RxJava io scheduler, and the callbacks run on the Android main thread.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.payment;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Response;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.payment.ChargeModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Owns a ChargeModel. detachView() clears only the view, so results of requests already sent are
 * dropped by the observer.
 */
public class ChargePresenter implements RequestCallback<Response<ResponseBody>> {

    private ChargeModel model;
    /**
     * Package-private so ChargeObserver can read it at each callback; it is null after
     * detachView().
     */
    ResultCallback view;

    public ChargePresenter(ResultCallback view) {
        this.view = view;
        model = new ChargeModel();
    }

    @Override
    public void onResult(Flowable<Response<ResponseBody>> observable) {
        // No reference to the subscriber is stored, so nothing in this presenter can cancel the
        // request later.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChargeObserver(this));
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void createCharge(Map<String, String> map){
        // The map is passed on as is; a result reaches the view only if the model hands a Flowable
        // back through onResult.
        model.createCharge(map, this);
    }
}
