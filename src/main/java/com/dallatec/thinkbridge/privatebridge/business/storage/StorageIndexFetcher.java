package com.dallatec.thinkbridge.privatebridge.business.storage;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StorageIndexFetcher {

    /**
     * @param requestCall 网络请求
     */
    public void fetchStorageIndex(int inNum, RequestCallback requestCall) {
        // Takes an int inNum, unlike the String inNum in the other storage fetchers.
        requestCall.onResult(TokenApiClient.getInstance().getService().getStorageIndex(inNum));
    }
}
