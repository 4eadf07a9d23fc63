package com.dallatec.thinkbridge.privatebridge.model.demandsheet;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class DemandSheetSubmitModel {

    /**
     * Id is forwarded as is; no normalising or escaping happens here.
     */
    public void submitDemandSheet(String id, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().submitDemandSheet(id));
    }
}
