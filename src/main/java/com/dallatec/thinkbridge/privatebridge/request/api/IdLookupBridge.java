package com.dallatec.thinkbridge.privatebridge.request.api;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

/**
 * Both methods call the same fetchById. Primary goes through ApiClient and secondary through
 * TokenApiClient.
 */
public class IdLookupBridge {
    public void fetchPrimaryById(int textInput, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().fetchById(textInput));
    }

    public void fetchSecondaryById(int textInput, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().fetchById(textInput));
    }
}
