package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class StringPairStore {

    /**
     * path then content, via ApiClient; either may be null or empty here.
     */
    public void storeByPair(String path, String content, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().login(path, content));
    }
}
