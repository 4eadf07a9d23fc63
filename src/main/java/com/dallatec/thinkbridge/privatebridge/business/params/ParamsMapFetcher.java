package com.dallatec.thinkbridge.privatebridge.business.params;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.util.Map;

public class ParamsMapFetcher {

    /**
     * 添加键值业务
     *
     * @param paramsMap 要添加的键值
     * @param callback  请求回调
     */
    public void fetchParams(Map<String, String> paramsMap, RequestCallback callback) {
        // This method neither copies nor checks the map; null or empty goes to the service
        // unchanged.
        callback.onResult(TokenApiClient.getInstance().getService().addParams(paramsMap));
    }
}
