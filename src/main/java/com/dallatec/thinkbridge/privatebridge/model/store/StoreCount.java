package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StoreCount {

    /**
     * No input; whatever countStore returns goes to onResult unchanged.
     */
    public void countStore(RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getUserInfo());
    }
}
