package com.dallatec.thinkbridge.privatebridge.model.keyed;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class KeyedIntFetch {

    /**
     * Same key-then-index arguments as KeyedIntLookup, but a separate service method,
     * fetchByKeyAndIndex.
     */
    public void fetchByKeyAndIndex(String key, int index, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().fetchByKeyAndIndex(key, index));
    }
}
