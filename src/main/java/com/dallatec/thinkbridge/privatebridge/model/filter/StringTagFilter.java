package com.dallatec.thinkbridge.privatebridge.model.filter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StringTagFilter {

    /**
     * The tag is passed as given; null or empty is not rejected here.
     */
    public void filterByTag(String tag, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().filterByTag(tag));
    }
}
