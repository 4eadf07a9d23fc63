/*
 * Chooses the HTTP client for an entry update. An empty or never-stored "token" preference sends
 * the params through ApiClient, and any other value through TokenApiClient. The service's return
 * value is handed to callback.onResult.
 */
package com.dallatec.thinkbridge.privatebridge.request.api;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.util.Map;

public class EntryUpdateRequest {
    public void updateEntry(Map<String, String> params, RequestCallback callback) {

        String token = PrefsUtil.getString("token", "");
        callback.onResult(token.equals("") ? ApiClient.getInstance().getService().updateEntry(params)
                : TokenApiClient.getInstance().getService().updateEntry(params));
    }
}
