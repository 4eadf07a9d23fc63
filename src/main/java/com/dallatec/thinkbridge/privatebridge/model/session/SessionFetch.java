package com.dallatec.thinkbridge.privatebridge.model.session;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class SessionFetch {

    /**
     * No arguments; the request depends only on the TokenApiClient instance.
     */
    public void fetchSession(RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().fetchSession());
    }
}
