package com.dallatec.thinkbridge.privatebridge.model.demandsheet;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class SubmittedDemandSheetListModel {

    /**
     * Page is forwarded without range checks; negative values reach the service.
     */
    public void getSubmittedDemandSheets(int page, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getSubmittedDemandSheets(page));
    }
}
