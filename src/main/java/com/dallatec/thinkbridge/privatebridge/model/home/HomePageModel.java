package com.dallatec.thinkbridge.privatebridge.model.home;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class HomePageModel {

    /**
     * 新闻列表
     */
    public void toData(String typeId, DataPresenter dataPresenter) {
        // Uses plain ApiClient; typeId is passed through unchanged and the result straight to
        // onSuccess.
        dataPresenter.onSuccess(ApiClient.getInstance().getApiService().getLists(typeId));
    }
}
