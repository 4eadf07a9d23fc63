package com.dallatec.thinkbridge.privatebridge.model.home;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtils;

public class HomePageModel {

    /**
     * 新闻列表
     */
    public void toData(String typeId, DataPresenter dataPresenter) {
        // Uses plain HttpUtils; typeId is passed through unchanged and the result straight to
        // onSuccess.
        dataPresenter.onSuccess(HttpUtils.getInstance().getApiService().getLists(typeId));
    }
}
