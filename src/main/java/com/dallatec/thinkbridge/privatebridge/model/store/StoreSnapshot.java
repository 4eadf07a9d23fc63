package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StoreSnapshot {

    /**
     * Takes no input; the result comes only from the service call.
     */
    public void snapshotStore(RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().snapshotStore());
    }
}
