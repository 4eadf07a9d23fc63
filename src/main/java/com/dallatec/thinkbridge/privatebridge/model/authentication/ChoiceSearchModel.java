package com.dallatec.thinkbridge.privatebridge.model.authentication;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ChoiceSearchModel {

    /**
     * Type and name go on in that order; a null name is not checked.
     */
    public void searchChoices(int type, String name, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().searchCP(type, name));
    }
}
