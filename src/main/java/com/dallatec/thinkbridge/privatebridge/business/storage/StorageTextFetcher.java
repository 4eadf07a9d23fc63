package com.dallatec.thinkbridge.privatebridge.business.storage;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StorageTextFetcher {

    /**
     * @param requestCall 网络请求
     */
    public void fetchStorageText(String inNum, RequestCallback requestCall) {
        // inNum is a String here but an int in StorageIndexFetcher; the two are not
        // interchangeable.
        requestCall.onResult(TokenApiClient.getInstance().getService().getSiteDetail(inNum));
    }
}
