/*
 * Searches platform companies page by page, handing the service result unchanged to the callback's
 * onResult.
 */
package com.dallatec.thinkbridge.privatebridge.model.company;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class CompanySearchModel {

    /**
     * Order is type, keyword, page, matching the service method's parameters.
     */
    public void searchPlatformCompanies(int type, String keyword, int page, RequestCallback callback) {
        // A null or empty keyword is not checked and goes to the service as given.
        callback.onResult(TokenApiClient.getInstance().getService().searchPlatformCompanies(type, keyword, page));
    }
}
