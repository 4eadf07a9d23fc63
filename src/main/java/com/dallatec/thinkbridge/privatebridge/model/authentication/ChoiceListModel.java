/*
 * Requests the choice list for the given type through the TokenApiClient service and passes the
 * returned value directly to the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.authentication;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ChoiceListModel {

    public void getChoiceList(int type, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getChoiceList(type));
    }
}
