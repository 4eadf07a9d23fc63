/*
 * Loads one page of the park index through ParkListModel and hands it to a ResultCallback through
 * RecruitItemObserver. loadItem gives the model this presenter as the RequestCallback. onResult
 * subscribes the Flowable it receives, with the upstream on the io scheduler and the callbacks on
 * the Android main thread. detachView() only clears the view, so a request in flight still runs
 * and its observer drops the result.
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

public class RecruitItemPresenter implements RequestCallback<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {
    private ParkListModel model;
    /**
     * Package-private for RecruitItemObserver, which reads it on every callback.
     */
    ResultCallback view;

    public RecruitItemPresenter(ResultCallback resultCallback) {
        this.view = resultCallback;
        this.model = new ParkListModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> observable) {
        // Each call builds its own observer, so two overlapping loadItem requests each deliver to
        // the view, in the order their Flowables emit.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecruitItemObserver(this));
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * page goes to getParkIndex unchanged; results arrive in onResult.
     */
    public void loadItem(int page) {
        this.model.getParkIndex(page, this);
    }
}
