/*
 * Receives the demand sheet list for the site details screen, stores it in demandSheets and then
 * builds the add-resource adapter; a failed request only shows the error text as a bottom toast.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import java.util.List;

/**
 * 解析需求数据
 *
 */
class DemandListCallback implements ResultCallback<MessageBean<CollectionList<List<DemandSheetBean>>>> {

    final SiteTestingDetailsActivity activity;

    DemandListCallback(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {}

    @Override
    public void onSuccess(MessageBean<CollectionList<List<DemandSheetBean>>> data) {
        // The list must be stored before setupAddResourceAdapter runs, and the item click listener
        // later reads sheets from this same field by position.
        activity.demandSheets =  data.getData().getInfo();
        activity.setupAddResourceAdapter();
    }

    @Override
    public void onError(String exception) {
        ToastUtil.showToastBottom(exception);
    }

    @Override
    public void onComplete() {}
}
