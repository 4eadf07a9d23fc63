package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class UnbindWechatModel {

    /**
     * No argument or confirmation step; the request is sent as soon as this is called.
     */
    public void unbindWechat(RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().unbindWechat());
    }
}
