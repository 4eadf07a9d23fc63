package com.dallatec.thinkbridge.privatebridge.model.activity;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class ActivityModel {
    /**
     * 全部路演
     */
    public void toAcitivityData(String type, DataPresenter dataPresenter){
        // Uses plain ApiClient, no token; the result goes straight to onSuccess.
        dataPresenter.onSuccess(ApiClient.getInstance().getApiService().getActivityAll(type));
    }
}
