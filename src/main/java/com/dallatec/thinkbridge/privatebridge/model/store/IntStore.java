package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class IntStore {

    /**
     * idx is forwarded unchecked; negative or zero values reach the service.
     */
    public void storeByIndex(int idx, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().storeByIndex(idx));
    }
}
