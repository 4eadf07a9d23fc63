/*
 * Fetches one platform company's detail page by id and page number and passes the service result
 * to the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.company;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class CompanyDetailPageModel {

    /**
     * Always goes through TokenApiClient, whatever token is stored.
     */
    public void getPlatformCompanyDetail(String id, int page, RequestCallback callback) {
        // A null callback throws only after the service method has run.
        callback.onResult(TokenApiClient.getInstance().getService().getPlatformCompanyDetail(id, page));
    }
}
