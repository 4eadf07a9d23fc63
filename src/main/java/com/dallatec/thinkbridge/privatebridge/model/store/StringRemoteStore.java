package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class StringRemoteStore {

    /**
     * Uses ApiClient; StringStore sends a name through TokenApiClient instead.
     */
    public void storeRemoteByName(String name, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().storeRemoteByName(name));
    }
}
