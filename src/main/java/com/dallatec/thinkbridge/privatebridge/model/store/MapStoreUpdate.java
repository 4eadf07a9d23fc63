package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class MapStoreUpdate {

    /**
     * Same map forwarding as MapStore, but calls updateStoreMap instead of storeMap.
     */
    public void updateStoreMap(Map<String, String> data, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().updateStoreMap(data));
    }
}
