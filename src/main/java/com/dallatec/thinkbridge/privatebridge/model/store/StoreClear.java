package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StoreClear {

    /**
     * No argument or confirmation step; clearStore is invoked as soon as this is called.
     */
    public void clearStore(RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().clearStore());
    }
}
