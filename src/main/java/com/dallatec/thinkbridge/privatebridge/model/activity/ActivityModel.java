package com.dallatec.thinkbridge.privatebridge.model.activity;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtils;

public class ActivityModel {
    /**
     * 全部路演
     */
    public void toAcitivityData(String type, DataPresenter dataPresenter){
        // Uses plain HttpUtils, no token; the result goes straight to onSuccess.
        dataPresenter.onSuccess(HttpUtils.getInstance().getApiService().getActivityAll(type));
    }
}
