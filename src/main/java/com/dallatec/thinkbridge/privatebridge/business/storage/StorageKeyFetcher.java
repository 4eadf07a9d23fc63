package com.dallatec.thinkbridge.privatebridge.business.storage;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StorageKeyFetcher {

    /**
     * @param requestCall 网络请求
     */
    public void fetchStorageKey(String inNum,int inKey, RequestCallback requestCall) {
        // Order is inNum then inKey, as getStorageByKey takes them; neither is checked here.
        requestCall.onResult(TokenApiClient.getInstance().getService().getStorageByKey(inNum,inKey));
    }
}
