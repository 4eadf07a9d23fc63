package com.dallatec.thinkbridge.privatebridge.model.filter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class MapHashFilter {

    /**
     * Filters are forwarded as given; an empty map is sent, not rejected.
     */
    public void filterByHash(Map<String, String> filters, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().filterByHash(filters));
    }
}
