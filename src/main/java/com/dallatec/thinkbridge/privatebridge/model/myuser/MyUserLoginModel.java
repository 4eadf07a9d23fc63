package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtils;

public class MyUserLoginModel {
    /**
     * 登录
     */
    public void login(String mobile, String code, DataPresenter dataPresenter) {
        // Uses plain HttpUtils rather than HttpUtilsToken; mobile and code go through unchecked.
        dataPresenter.onSuccess(HttpUtils.getInstance().getApiService().login(mobile, code));
    }
}
