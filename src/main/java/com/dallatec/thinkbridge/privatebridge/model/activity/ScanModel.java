package com.dallatec.thinkbridge.privatebridge.model.activity;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ScanModel {
    /**
     * 扫描跳转详情
     */
    public void toData(String sn, DataPresenter dataPresenter){
        // Uses TokenApiClient; sn is passed through unchanged and the result straight to
        // onSuccess.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().setScan(sn));
    }
}
