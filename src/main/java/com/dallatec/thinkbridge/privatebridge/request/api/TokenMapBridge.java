package com.dallatec.thinkbridge.privatebridge.request.api;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.util.Map;

public class TokenMapBridge {
    public void submitMapWithToken(Map<String, String> map, RequestCallback callback) {

        // The token is read on every call. Empty or unset uses ApiClient, and any other value uses
        // TokenApiClient.
        String token = PrefsUtil.getString("token", "");
        callback.onResult(token.equals("") ? ApiClient.getInstance().getService().submitMapWithToken(map)
                : TokenApiClient.getInstance().getService().submitMapWithToken(map));
    }
}
