package com.dallatec.thinkbridge.privatebridge.model.mixed;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StringIntQuery {

    /**
     * Always goes through TokenApiClient, whatever token is stored, unlike NewsDetailModel.
     */
    public void queryByNameAndIndex(String name, int index, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().queryByNameAndIndex(name, index));
    }
}
