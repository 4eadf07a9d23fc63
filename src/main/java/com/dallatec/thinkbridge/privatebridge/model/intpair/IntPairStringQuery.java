package com.dallatec.thinkbridge.privatebridge.model.intpair;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class IntPairStringQuery {

    /**
     * Arguments go on in the order n, id, key; a null key is not checked.
     */
    public void queryPairWithKey(int n, int id, String key, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().collection(n, id, key));
    }
}
