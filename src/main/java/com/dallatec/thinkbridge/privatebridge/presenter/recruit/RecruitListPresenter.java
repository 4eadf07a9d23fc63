/*
 * Loads the park list for a province and template type through ParkListModel and delivers it to a
 * ResultCallback. loadList hands the model this presenter as its RequestCallback. onResult
 * subscribes the Flowable it receives with a new RecruitListObserver. The upstream runs on the io
 * scheduler and the callbacks run on the Android main thread.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTransferBean;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.recruit.ParkListModel;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Uses ParkListModel, the same model as RecruitItemPresenter, but its observer also reports
 * start and completion to the view.
 */
public class RecruitListPresenter implements RequestCallback<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {
    private ParkListModel model;
    /**
     * Package-private so RecruitListObserver can read it; it is set by the constructor and cleared
     * by detachView().
     */
    ResultCallback view;

    public RecruitListPresenter(ResultCallback resultCallback) {
        this.view = resultCallback;
        this.model = new ParkListModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> observable) {
        // The subscriber is not stored, so detaching does not cancel this request; only the
        // observer's null checks stop late view calls.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecruitListObserver(this));
    }

    @Override
    public void detachView() {
        // Only the view is cleared; the model stays set, so loadList still works after detaching,
        // though its result reaches no view.
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * provinceCode, templateType and page are passed to getParksByProvince unchanged and in that order; results come back
     * through onResult.
     */
    public void loadList(String provinceCode, int templateType, int page) {
        this.model.getParksByProvince(provinceCode, templateType, page, this);
    }
}
