package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class UserInfoModel {

    /**
     * No input; whatever getUserInfo returns goes to onResult unchanged.
     */
    public void getUserInfo(RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getUserInfo());
    }
}
