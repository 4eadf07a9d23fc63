package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.business.device.DeviceLookupFetcher;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Owns a DeviceLookupFetcher. detachView() clears only the view and cancels nothing here; the
 * observer then delivers nothing.
 */
public class CollectionPresenter implements RequestCallback<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {

    private DeviceLookupFetcher model;
    ResultCallback view;

    public CollectionPresenter(ResultCallback view) {
        this.view = view;
        this.model = new DeviceLookupFetcher();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectionObserver(this));
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * userId, deviceClasses and page are passed to fetchDeviceLookup unchanged and in that order;
     * results come back through onResult.
     */
    public void loadCollection(int userId, String deviceClasses, int page){
        model.fetchDeviceLookup(userId, deviceClasses, page, this);
    }
}
