/*
 * Fetches a page from getMyActivities through TokenApiClient and passes the result to the
 * callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class MyActivityListModel {

    /**
     * page is not range-checked before getMyActivities is called.
     */
    public void getMyActivities(int page, RequestCallback callback) {
        // The result reaches onResult within this same call.
        callback.onResult(TokenApiClient.getInstance().getService().getMyActivities(page));
    }
}
