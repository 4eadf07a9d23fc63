package com.dallatec.thinkbridge.privatebridge.model.activity;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ActivityDetailsModel {
    /**
     * 路演详情
     */
    public void toData(String id, DataPresenter dataPresenter){
        // Uses TokenApiClient; onSuccess runs on the caller's thread before toData returns.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getDetail(id));
    }
}
