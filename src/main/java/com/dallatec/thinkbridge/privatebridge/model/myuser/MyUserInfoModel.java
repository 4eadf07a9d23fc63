package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class MyUserInfoModel {
    /**
     * 用户信息
     */
    public void toData(DataPresenter dataPresenter) {
        // Uses TokenApiClient with no arguments; the result goes straight to onSuccess.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getUserInfo());
    }
}
