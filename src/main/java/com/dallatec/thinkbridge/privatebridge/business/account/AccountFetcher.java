package com.dallatec.thinkbridge.privatebridge.business.account;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class AccountFetcher {

    /**
     * @param requestCall 网络请求
     */
    public void fetchAccount(String query, RequestCallback requestCall) {
        // Uses ApiClient, unlike every other fetcher here, which uses TokenApiClient.
        requestCall.onResult(ApiClient.getInstance().getService().versionUpdate(query));
    }
}
