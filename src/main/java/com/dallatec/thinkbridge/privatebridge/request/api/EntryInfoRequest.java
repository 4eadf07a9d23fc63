/*
 * Fetches entry info for an activity id through TokenApiClient and passes the service's return
 * value directly to callback.onResult.
 */
package com.dallatec.thinkbridge.privatebridge.request.api;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class EntryInfoRequest {
    public void getEntryInfo(String activityId, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getEntryInfo(activityId));
    }
}
