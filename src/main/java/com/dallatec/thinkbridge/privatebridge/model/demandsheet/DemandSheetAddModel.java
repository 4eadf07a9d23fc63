package com.dallatec.thinkbridge.privatebridge.model.demandsheet;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class DemandSheetAddModel {

    /**
     * Params are forwarded as given; an empty map is sent, not rejected.
     */
    public void addDemandSheet(Map<String, String> params, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().addDemandSheet(params));
    }
}
