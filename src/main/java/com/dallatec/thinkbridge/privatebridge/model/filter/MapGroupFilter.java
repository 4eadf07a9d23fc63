package com.dallatec.thinkbridge.privatebridge.model.filter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class MapGroupFilter {

    /**
     * Same map forwarding as MapHashFilter, but through filterByGroup; nothing is validated here.
     */
    public void filterByGroup(Map<String, String> filters, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().filterByGroup(filters));
    }
}
