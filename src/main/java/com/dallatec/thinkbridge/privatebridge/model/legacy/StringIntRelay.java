package com.dallatec.thinkbridge.privatebridge.model.legacy;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class StringIntRelay {

    /**
     * Same arguments and client as StringIntDispatch, but calls relayByNameAndIndex.
     */
    public void relayByNameAndIndex(String name, int index, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().relayByNameAndIndex(name, index));
    }
}
