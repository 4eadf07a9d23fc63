/*
 * Sends a demand sheet edit as a form POST built from the caller's map and returns the Flowable
 * through the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.demandsheet;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class DemandSheetEditModel {

    public void editDemandSheet(Map<String, String> params, RequestCallback callback) {
        // Unlike addDemandSheet, the reply carries no typed data.
        callback.onResult(TokenApiClient.getInstance().getService().editDemandSheet(params));
    }
}
