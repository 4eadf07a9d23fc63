package com.dallatec.thinkbridge.privatebridge.business.config.impl;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ConfigFetcher {

    /**
     * 配置数据请求
     *
     * @param callback 请求回调
     */
    public void fetchConfig(RequestCallback callback) {
        // Only onResult is called here; detachView is left to the caller.
        callback.onResult(TokenApiClient.getInstance().getService().getConfig());
    }
}
