package com.dallatec.thinkbridge.privatebridge.business.session;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class SessionFetcher {

    /**
     * 请求 Session 中的 AccessToken
     *
     * @param callback 请求回调
     */
    public void fetchSessionToken(RequestCallback callback) {
        // Only onResult is called; detachView is never triggered by this class.
        callback.onResult(TokenApiClient.getInstance().getService().getSessionToken());
    }

    /**
     * 请求 Session 中的 SessionId
     *
     * @param callback 请求回调
     */
    public void fetchSessionId(RequestCallback callback) {
        // Token and id come from separate service calls; neither call depends on the other.
        callback.onResult(TokenApiClient.getInstance().getService().getSessionId());
    }
}
