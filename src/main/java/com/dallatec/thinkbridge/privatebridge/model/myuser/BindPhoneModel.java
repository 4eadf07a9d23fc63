/*
 * Sends a phone-binding request built from a parameter map and hands the service result to the
 * callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.model.myuser.CompanyCreateModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import java.util.Map;

public class BindPhoneModel {

    /**
     * Goes through ApiClient; the map is forwarded unchanged and unchecked.
     */
    public void bindPhone(Map<String, String> params, RequestCallback callback) {
        // The result goes to onResult within this call; the class keeps no state.
        callback.onResult(ApiClient.getInstance().getService().bindPhone(params));
    }
}
