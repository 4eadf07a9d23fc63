package com.dallatec.thinkbridge.privatebridge.presenter.user.member;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.OrderQueryBean;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.vip.VipOrderStatusModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Each onResult builds a new OrderObserver. detachView() only clears the view, so later results are
 * dropped by that observer's null checks.
 */
public class OrderPresenter implements RequestCallback<MessageBean<OrderQueryBean>> {

    private VipOrderStatusModel model;
    ResultCallback view;

    public OrderPresenter(ResultCallback view) {
        this.view = view;
        model = new VipOrderStatusModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<OrderQueryBean>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderObserver(this));
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    /**
     * The orderId is passed to the fetcher unchanged; results return through onResult.
     */
    public void loadOrder(String orderId){
        model.getVipOrderStatus(orderId, this);
    }
}
