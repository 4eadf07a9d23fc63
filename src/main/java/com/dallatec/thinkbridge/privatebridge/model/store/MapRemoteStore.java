package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import java.util.Map;

public class MapRemoteStore {

    /**
     * ApiClient counterpart of MapStore; the map is forwarded unchanged and unchecked.
     */
    public void storeRemoteMap(Map<String, String> data, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().storeRemoteMap(data));
    }
}
