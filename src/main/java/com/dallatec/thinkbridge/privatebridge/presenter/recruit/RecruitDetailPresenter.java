package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.TransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.business.device.DeviceInfoFetcher;

import f.a.l_2;

import java.util.List;

/**
 * Owns a DeviceInfoFetcher. Each onResult subscribes a new RecruitDetailObserver bound to this
 * presenter, so detach() also affects requests in flight.
 */
public class RecruitDetailPresenter implements RequestCallback<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>> {
    private DeviceInfoFetcher model;
    ResultCallback view;

    public RecruitDetailPresenter(ResultCallback resultCallback) {
        this.view = resultCallback;
        this.model = new DeviceInfoFetcher();
    }

    @Override
    public void onResult(l_2<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>> observable) {
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new RecruitDetailObserver(this));
    }

    @Override
    public void detach() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * str and i go to fetchDeviceValue unchanged and in that order; results arrive in onResult.
     */
    public void loadDetail(String str, int i) {
        this.model.fetchDeviceValue(str, i, this);
    }
}
