package com.dallatec.thinkbridge.privatebridge.model.filter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class MapRangeFilter {

    /**
     * Map values stay strings; nothing here parses or orders them.
     */
    public void filterByRange(Map<String, String> filters, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().filterByRange(filters));
    }
}
