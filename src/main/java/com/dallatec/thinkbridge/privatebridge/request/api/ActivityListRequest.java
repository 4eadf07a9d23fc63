/*
 * Fetches one page of activities and passes the service's return value to the callback unchanged;
 * nothing here subscribes to it, so the callback's onResult decides when and where the request
 * runs.
 */
package com.dallatec.thinkbridge.privatebridge.request.api;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

/**
 * Both methods call the same getActivities: getActivities goes through ApiClient and
 * getActivitiesSignedIn through TokenApiClient.
 */
public class ActivityListRequest {
    /**
     * page is forwarded as given, with no range check.
     */
    public void getActivities(int page, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().getActivities(page));
    }

    /**
     * The caller chooses this variant; unlike the enroll and entry-update requests, nothing here
     * reads the stored token to pick a client.
     */
    public void getActivitiesSignedIn(int page, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getActivities(page));
    }
}
