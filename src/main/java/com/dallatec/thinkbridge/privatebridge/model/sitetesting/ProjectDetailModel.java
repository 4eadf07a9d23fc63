/*
 * Fetches one project's details via the getSiteDetail service through TokenApiClient and hands the
 * result to the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.sitetesting;

import com.dallatec.thinkbridge.privatebridge.model.sitetesting.ProjectIndexModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

/**
 * Holds no state; each call is independent and only reads TokenApiClient.getInstance().
 */
public class ProjectDetailModel {

    /**
     * @param requestCall 网络请求
     */
    public void getProjectDetail(String id, RequestCallback requestCall) {
        // The project id goes on unchanged.
        requestCall.onResult(TokenApiClient.getInstance().getService().getSiteDetail(id));
    }
}
