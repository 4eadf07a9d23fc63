/*
 * Sends a WeChat-binding request through TokenApiClient and passes the service's return value to
 * the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.model.myuser.CompanyCreateModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class BindWechatModel {

    /**
     * The map is forwarded as given, like CompanyCreateModel does.
     */
    public void bindWechat(Map<String, String> params, RequestCallback callback) {
        // The map is the only input besides the client instance; this class holds no state between
        // calls.
        callback.onResult(TokenApiClient.getInstance().getService().bindWechat(params));
    }
}
