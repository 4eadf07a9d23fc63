package com.dallatec.thinkbridge.privatebridge.model.demandsheet;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class DemandSheetWithdrawModel {

    /**
     * id and reason go on in that order; swapping them changes the request.
     */
    public void withdrawDemandSheet(String id, String reason, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().withdrawDemandSheet(id, reason));
    }
}
