/*
 * Forwards the caller's map to companyAdd and passes the resulting Flowable to the callback
 * without subscribing.
 */
package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class CompanyCreateModel {

    public void createCompany(Map<String, String> params, RequestCallback callback) {
        // The map is sent unchanged.
        callback.onResult(TokenApiClient.getInstance().getService().companyAdd(params));
    }
}
