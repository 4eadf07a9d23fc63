/*
 * Requests one page of not yet submitted demand sheets and passes the Flowable to the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.demandsheet;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class DemandSheetListModel {

    public void getDemandSheets(int page, RequestCallback callback) {
        // page is sent as the last_id form field.
        callback.onResult(TokenApiClient.getInstance().getService().getDemandSheets(page));
    }
}
