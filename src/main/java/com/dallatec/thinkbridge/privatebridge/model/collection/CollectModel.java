package com.dallatec.thinkbridge.privatebridge.model.collection;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class CollectModel {

    /**
     * Arguments go on in the order categoryId, action, objId; a null objId is not checked.
     */
    public void changeCollection(int categoryId, int action, String objId, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().collection(categoryId, action, objId));
    }
}
