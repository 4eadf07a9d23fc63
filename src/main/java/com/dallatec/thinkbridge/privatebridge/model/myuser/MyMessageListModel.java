/*
 * Calls getMyMessages, which takes no arguments, through the TokenApiClient service and hands its
 * return value unchanged to the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class MyMessageListModel {

    public void getMyMessages(RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getMyMessages());
    }
}
