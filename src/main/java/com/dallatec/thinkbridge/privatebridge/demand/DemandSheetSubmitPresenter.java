/*
 * Submits a demand sheet by id through DemandSheetSubmitModel and handles the stream that comes
 * back. submitDemandSheet gives the model this presenter as its RequestCallback. onResult
 * subscribes the given Flowable on the io scheduler, moves delivery to the Android main thread and
 * binds a new DemandSheetSubmitObserver to this presenter.
 */
package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.demandsheet.DemandSheetSubmitModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p><b></b>提交意向单</p>
 */

public class DemandSheetSubmitPresenter implements RequestCallback<MessageBean> {


    private final DemandSheetSubmitModel model;
    ResultCallback view;


    public DemandSheetSubmitPresenter(ResultCallback view) {
        this.view = view;
        model = new DemandSheetSubmitModel();
    }


    @Override
    public void onResult(Flowable<MessageBean> observable) {
        // No reference to the subscriber is kept, so detachView only clears view and cannot cancel
        // a request that is still running.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DemandSheetSubmitObserver(this));
    }


    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 加载详情
     *
     * @param demandId 需求单ID
     */
    public void submitDemandSheet(String demandId) {
        model.submitDemandSheet(demandId, this);
    }

}
