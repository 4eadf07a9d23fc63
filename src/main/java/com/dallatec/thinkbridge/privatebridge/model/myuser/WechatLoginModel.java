/*
 * Starts a WeChat login from a union id through ApiClient and passes the service's return value to
 * the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.model.myuser.MyMessageDetailModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class WechatLoginModel {

    /**
     * Uses ApiClient; MyMessageDetailModel goes through TokenApiClient instead.
     */
    public void loginByWechat(String unionId, RequestCallback callback) {
        // unionId goes on unchecked; null or empty is not rejected here.
        callback.onResult(ApiClient.getInstance().getService().loginByWechat(unionId));
    }
}
