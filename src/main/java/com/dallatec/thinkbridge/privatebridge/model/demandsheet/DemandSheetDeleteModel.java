package com.dallatec.thinkbridge.privatebridge.model.demandsheet;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class DemandSheetDeleteModel {

    /**
     * The map goes to deleteDemandSheet unchanged; keys and values are not checked here.
     */
    public void deleteDemandSheet(Map<String, String> params, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().deleteDemandSheet(params));
    }
}
