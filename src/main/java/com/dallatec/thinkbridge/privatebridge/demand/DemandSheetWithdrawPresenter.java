/*
 * Withdraws a demand sheet with an id and a reason through DemandSheetWithdrawModel.
 * withdrawDemandSheet passes this presenter to the model as its RequestCallback. onResult
 * subscribes the given Flowable on the io scheduler, observes it on the Android main thread and
 * attaches a DemandSheetWithdrawObserver bound to this presenter.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.demandsheet.DemandSheetWithdrawModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DemandSheetWithdrawPresenter implements RequestCallback<MessageBean> {


    private final DemandSheetWithdrawModel model;
    /**
     * Package-private and not final: code in the same package can read it, and detachView sets it
     * to null.
     */
    ResultCallback view;

    public DemandSheetWithdrawPresenter(ResultCallback view) {
        this.view = view;
        model = new DemandSheetWithdrawModel();
    }


    @Override
    public void onResult(Flowable<MessageBean> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DemandSheetWithdrawObserver(this));
    }


    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 刷新结果
     *
     * @param id   类型id
     * @param reason item
     */
    public void withdrawDemandSheet(String id, String reason) {
        // id and reason are forwarded unchanged, with no null or empty check here.
        model.withdrawDemandSheet(id, reason, this);
    }
}
