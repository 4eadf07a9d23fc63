package com.dallatec.thinkbridge.privatebridge.model.activity;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ActivitySignModel {
    /**
     * 扫一扫签到
     */
    public void toData(String id, DataPresenter dataPresenter){
        // Uses TokenApiClient; whatever setSign returns reaches onSuccess, with no failure
        // callback here.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().setSign(id));
    }
}
