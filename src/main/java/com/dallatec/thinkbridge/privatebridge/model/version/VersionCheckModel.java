package com.dallatec.thinkbridge.privatebridge.model.version;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class VersionCheckModel {

    /**
     * @param requestCall 网络请求
     */
    public void checkVersion(String channel, RequestCallback requestCall) {
        // Uses ApiClient, so no token is sent.
        requestCall.onResult(ApiClient.getInstance().getService().versionUpdate(channel));
    }
}
