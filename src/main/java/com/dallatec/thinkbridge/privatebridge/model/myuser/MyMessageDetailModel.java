/*
 * Looks up one message by id through TokenApiClient and hands the service's return value to the
 * callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.model.myuser.WechatLoginModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class MyMessageDetailModel {

    /**
     * Goes through TokenApiClient, whereas WechatLoginModel goes through ApiClient.
     */
    public void getMessageDetail(String id, RequestCallback callback) {
        // The id is forwarded unchanged; null or empty is not caught here.
        callback.onResult(TokenApiClient.getInstance().getService().getMessageDetail(id));
    }
}
