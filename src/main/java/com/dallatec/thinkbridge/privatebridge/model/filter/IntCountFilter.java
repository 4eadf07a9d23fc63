package com.dallatec.thinkbridge.privatebridge.model.filter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class IntCountFilter {

    /**
     * Any int, including zero or negative, is forwarded; there is no range check here.
     */
    public void filterByCount(int count, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().filterByCount(count));
    }
}
