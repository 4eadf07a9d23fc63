/*
 * Forwards a parameter map to the addDemandSheetResource service through TokenApiClient and passes
 * the result to the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.demandsheet;

import com.dallatec.thinkbridge.privatebridge.model.demandsheet.DemandSheetAddModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class DemandSheetResourceModel {

    /**
     * Same map forwarding as DemandSheetAddModel, but through addDemandSheetResource; nothing is validated here.
     */
    public void addDemandSheetResource(Map<String, String> params, RequestCallback callback) {
        // onResult receives the service method's return value directly, within this same call.
        callback.onResult(TokenApiClient.getInstance().getService().addDemandSheetResource(params));
    }
}
