package com.dallatec.thinkbridge.privatebridge.model.keyed;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class KeyedIntLookup {

    /**
     * Key comes before index here, unlike IntStringLookup; keep that order when calling.
     */
    public void lookupByKeyAndIndex(String key, int index, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().lookupByKeyAndIndex(key, index));
    }
}
