/*
 * Fetches an activity's ticket types through ApiClient rather than TokenApiClient and passes the
 * service's return value straight to callback.onResult.
 */
package com.dallatec.thinkbridge.privatebridge.request.api;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class TicketTypeRequest {
    public void getTicketTypes(String activityId, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().getTicketTypes(activityId));
    }
}
