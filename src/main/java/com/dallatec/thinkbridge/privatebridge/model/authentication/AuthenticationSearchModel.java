package com.dallatec.thinkbridge.privatebridge.model.authentication;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class AuthenticationSearchModel {
    /**
     * 搜索列表
     */
    public void toData(int type,String keyword, DataPresenter dataPresenter) {
        // Uses TokenApiClient; keyword is not checked here, so empty or null goes through as is.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().searchCP(type,keyword));
    }
}
