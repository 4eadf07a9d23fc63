/*
 * Fetches one park's detail page through ParkDetailModel and hands it to a ResultCallback.
 * loadDetail passes this presenter to the model as its RequestCallback. onResult subscribes the
 * Flowable it gets, with the upstream on the io scheduler and the observer callbacks on the
 * Android main thread.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.TransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.recruit.ParkDetailModel;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Owns a ParkDetailModel. Each onResult subscribes a new RecruitDetailObserver bound to this
 * presenter, so detachView() also affects requests in flight.
 */
public class RecruitDetailPresenter implements RequestCallback<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>> {
    private ParkDetailModel model;
    /**
     * Package-private so RecruitDetailObserver can read it when each callback fires; it is null
     * after detachView().
     */
    ResultCallback view;

    public RecruitDetailPresenter(ResultCallback resultCallback) {
        this.view = resultCallback;
        this.model = new ParkDetailModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>> observable) {
        // subscribe(Subscriber) returns nothing and the observer is not kept, so this presenter
        // has no handle for cancelling the request.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecruitDetailObserver(this));
    }

    @Override
    public void detachView() {
        // Only the view is cleared; the model stays, so loadDetail still sends requests after
        // detaching, and their results reach no view.
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * id and page go to getParkDetail unchanged and in that order; results arrive in onResult.
     */
    public void loadDetail(String id, int page) {
        this.model.getParkDetail(id, page, this);
    }
}
