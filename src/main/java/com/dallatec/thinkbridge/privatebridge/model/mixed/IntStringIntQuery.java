package com.dallatec.thinkbridge.privatebridge.model.mixed;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class IntStringIntQuery {

    /**
     * Order is embed_idx, o_id, count, matching the service method's parameters.
     */
    public void queryByIndexKeyAndCount(int embed_idx, String o_id, int count, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().queryByIndexKeyAndCount(embed_idx, o_id, count));
    }
}
