package com.dallatec.thinkbridge.privatebridge.model.filter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class MapJoinFilter {

    /**
     * The map goes to filterByJoin unchanged; keys and values are not checked here.
     */
    public void filterByJoin(Map<String, String> filters, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().filterByJoin(filters));
    }
}
