package com.dallatec.thinkbridge.privatebridge.model.activity;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtilsToken;

public class ActivityDetailsModel {
    /**
     * 路演详情
     */
    public void toData(String id, DataPresenter dataPresenter){
        // Uses HttpUtilsToken; onSuccess runs on the caller's thread before toData returns.
        dataPresenter.onSuccess(HttpUtilsToken.getInstance().getApiService().getDetail(id));
    }
}
