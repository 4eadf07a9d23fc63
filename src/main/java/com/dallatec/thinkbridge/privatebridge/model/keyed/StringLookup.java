package com.dallatec.thinkbridge.privatebridge.model.keyed;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StringLookup {

    /**
     * A null callback still lets the service call run before onResult throws.
     */
    public void lookupByName(String name, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().lookupByName(name));
    }
}
