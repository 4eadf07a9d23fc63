/*
 * Receives the demand sheet list response, stores its info list as the activity's demandSheets and
 * has the activity refresh the bottom adapter. Errors only show a toast, and start and completion
 * do nothing.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import java.util.List;

class DemandListCallback implements ResultCallback<MessageBean<CollectionList<List<DemandSheetBean>>>> {
    final CompanyDetailsActivity activity;

    DemandListCallback(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showToastBottom(str);
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<DemandSheetBean>>> messageBean) {
        // The previous list is replaced, not merged, so the positions used by
        // DemandItemClickListener refer to this latest list.
        this.activity.demandSheets = messageBean.getData().getInfo();
        this.activity.refreshBottomAdapter();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onRequestStart() {
    }
}
