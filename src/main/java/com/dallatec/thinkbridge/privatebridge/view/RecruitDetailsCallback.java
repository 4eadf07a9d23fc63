/*
 * Loads the demand-sheet list for RecruitDetailsActivity into the activity and asks it to refresh.
 * Errors are shown as a toast, and no loading UI is involved.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import java.util.List;

/**
 * The start and complete hooks do nothing, so this request shows no wait dialog.
 */
class RecruitDetailsCallback implements ResultCallback<MessageBean<CollectionList<List<DemandSheetBean>>>> {
    private final RecruitDetailsActivity activity;

    RecruitDetailsCallback(RecruitDetailsActivity recruitDetailsActivity) {
        this.activity = recruitDetailsActivity;
    }

    @Override
    public void onRequestStart() { }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<DemandSheetBean>>> result) {
        // Replaces the activity's list with the response's info list before the refresh, which
        // reads demandSheets.
        activity.demandSheets = result.getData().getInfo();
        activity.refreshDemandSheets();
    }

    @Override
    public void onError(String error) {
        // On failure the activity's current demandSheets are kept and no refresh is triggered.
        ToastUtil.showToastBottom(error);
    }

    @Override
    public void onComplete() { }
}
