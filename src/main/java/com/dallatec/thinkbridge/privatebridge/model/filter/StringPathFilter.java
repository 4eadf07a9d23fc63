package com.dallatec.thinkbridge.privatebridge.model.filter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StringPathFilter {

    /**
     * Path is forwarded as is; no normalising or escaping happens here.
     */
    public void filterByPath(String path, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().filterByPath(path));
    }
}
