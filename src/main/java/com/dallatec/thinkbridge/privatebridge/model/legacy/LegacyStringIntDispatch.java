package com.dallatec.thinkbridge.privatebridge.model.legacy;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

@Deprecated
public class LegacyStringIntDispatch {

    /**
     * Unlike StringIntDispatch, this goes through TokenApiClient, though the arguments match.
     */
    public void dispatchLegacy(String name, int index, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getDeviceValue(name, index));
    }
}
