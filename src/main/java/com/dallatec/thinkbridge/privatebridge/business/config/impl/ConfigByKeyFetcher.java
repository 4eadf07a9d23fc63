package com.dallatec.thinkbridge.privatebridge.business.config.impl;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ConfigByKeyFetcher {

    //按 key 请求配置数据
    public void fetchConfig(String key, RequestCallback callback) {
        // The key is passed through unchecked, so null or empty reaches the service as is.
        callback.onResult(TokenApiClient.getInstance().getService().getConfigByKey(key));
    }
}
