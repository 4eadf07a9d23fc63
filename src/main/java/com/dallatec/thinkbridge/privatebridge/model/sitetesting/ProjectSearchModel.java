package com.dallatec.thinkbridge.privatebridge.model.sitetesting;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ProjectSearchModel {

    /**
     * @param requestCall 网络请求
     */
    public void searchProjects(String keyword, int page, RequestCallback requestCall) {
        // keyword and page go straight to searchProjects; nothing is validated or defaulted
        // here.
        requestCall.onResult(TokenApiClient.getInstance().getService().searchProjects(keyword,page));
    }
}
