/*
 * Fetches one page from getProjectIndex through TokenApiClient and passes the result to the
 * callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.sitetesting;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

/**
 * Holds no state, so one instance can serve repeated page requests.
 */
public class ProjectIndexModel {

    /**
     * @param requestCall 网络请求
     */
    public void getProjectIndex(int page, RequestCallback requestCall) {
        // Takes the page number.
        requestCall.onResult(TokenApiClient.getInstance().getService().getProjectIndex(page));
    }
}
