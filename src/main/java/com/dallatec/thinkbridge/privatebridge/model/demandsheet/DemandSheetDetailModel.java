package com.dallatec.thinkbridge.privatebridge.model.demandsheet;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class DemandSheetDetailModel {

    /**
     * The id is passed as given; null or empty is not rejected here.
     */
    public void getDemandSheetDetail(String id, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getDemandSheetDetail(id));
    }
}
