package com.dallatec.thinkbridge.privatebridge.model.store;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class MapStore {

    /**
     * Map is sent as given; an empty map is forwarded, not skipped.
     */
    public void storeMap(Map<String, String> data, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().companyAdd(data));
    }
}
