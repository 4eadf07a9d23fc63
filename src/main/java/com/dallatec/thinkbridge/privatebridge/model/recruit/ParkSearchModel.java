package com.dallatec.thinkbridge.privatebridge.model.recruit;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ParkSearchModel {

    /**
     * @param requestCall 网络请求
     */
    public void searchParks(int type, String keyword, int page, RequestCallback requestCall) {
        // Keep the order type, keyword, page; the two int arguments could be swapped without a
        // compile error.
        requestCall.onResult(TokenApiClient.getInstance().getService().searchParks(type,keyword,page));
    }
}
