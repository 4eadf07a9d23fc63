package com.dallatec.thinkbridge.privatebridge.model.legacy;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class StringIntDispatch {

    /**
     * Always uses ApiClient, even when a token is stored, unlike TokenDispatch.
     */
    public void dispatchByNameAndIndex(String name, int index, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().getSearchNews(name, index));
    }
}
