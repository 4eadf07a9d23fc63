package com.dallatec.thinkbridge.privatebridge.model.legacy;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class TokenDispatch {

    /**
     * Prefs are read on every call; a missing key and a stored empty token both select ApiClient.
     */
    public void dispatchByToken(String token, RequestCallback callback) {
        // Without a stored token the request goes through the client that sends none.
        callback.onResult(PrefsUtil.getString("token", "").equals("")
                ? ApiClient.getInstance().getService().getHomeDetail(token)
                : TokenApiClient.getInstance().getService().getHomeDetail(token));
    }
}
