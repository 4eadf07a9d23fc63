package com.dallatec.thinkbridge.privatebridge.model.filter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StringPairFilter {

    /**
     * k and v go on in that order; swapping them changes the request.
     */
    public void filterByPair(String k, String v, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().filterByPair(k, v));
    }
}
