package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtilsToken;

public class MyUserInfoModel {
    /**
     * 用户信息
     */
    public void toData(DataPresenter dataPresenter) {
        // Uses HttpUtilsToken with no arguments; the result goes straight to onSuccess.
        dataPresenter.onSuccess(HttpUtilsToken.getInstance().getApiService().getUserInfo());
    }
}
