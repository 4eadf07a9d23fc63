/*
 * Forwards the caller-built map to setCompany on the TokenApiClient service and hands the returned
 * value, unexamined, to the callback's onResult.
 */
package com.dallatec.thinkbridge.privatebridge.model.authentication;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import java.util.Map;

public class AuthSubmitModel {

    public void setCompany(Map<String, String> params, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().setCompany(params));
    }
}
