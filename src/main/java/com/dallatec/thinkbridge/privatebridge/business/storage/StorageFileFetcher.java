package com.dallatec.thinkbridge.privatebridge.business.storage;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class StorageFileFetcher {

    /**
     * @param requestCall 网络请求
     */
    public void fetchStorageFile(String inAdd, int inCurrent, RequestCallback requestCall) {
        // inAdd and inCurrent go straight to getStorageFiles; nothing is validated or defaulted
        // here.
        requestCall.onResult(TokenApiClient.getInstance().getService().getStorageFiles(inAdd,inCurrent));
    }
}
