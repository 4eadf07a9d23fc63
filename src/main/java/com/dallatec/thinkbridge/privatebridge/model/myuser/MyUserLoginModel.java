package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class MyUserLoginModel {
    /**
     * 登录
     */
    public void login(String mobile, String code, DataPresenter dataPresenter) {
        // Uses plain ApiClient rather than TokenApiClient; mobile and code go through unchecked.
        dataPresenter.onSuccess(ApiClient.getInstance().getApiService().login(mobile, code));
    }
}
