package com.dallatec.thinkbridge.privatebridge.model.lookup;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class IntStringLookup {

    /**
     * Index and key go on in that order; a null key is not checked.
     */
    public void lookupByIndexAndKey(int index, String key, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().searchCP(index, key));
    }
}
