package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class IntStoreRemove {

    /**
     * idx is not range-checked before removeByIndex is called.
     */
    public void removeByIndex(int idx, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().removeByIndex(idx));
    }
}
