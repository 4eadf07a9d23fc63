package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StringStore {

    /**
     * Goes through TokenApiClient, whereas StringRemoteStore sends a name through ApiClient.
     */
    public void storeByName(String name, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().storeByName(name));
    }
}
