package com.dallatec.thinkbridge.privatebridge.model.lookup;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class IntLookup {

    /**
     * The service result goes to onResult unchanged; a throwing call skips the callback.
     */
    public void lookupByIndex(int index, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getChoiceList(index));
    }
}
