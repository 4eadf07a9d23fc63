/*
 * Asks TokenApiClient's service for an activity's details by id and passes its return value
 * straight to callback.onResult.
 */
package com.dallatec.thinkbridge.privatebridge.request.api;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ActivityDetailRequest {
    public void getActivityDetail(String id ,RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getDetail(id));
    }
}
