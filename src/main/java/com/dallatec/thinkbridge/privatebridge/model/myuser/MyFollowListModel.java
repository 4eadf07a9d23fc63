package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class MyFollowListModel {

    /**
     * page is forwarded unchecked; negative or zero values reach the service.
     */
    public void getMyFollows(int page, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getMyFollows(page));
    }
}
