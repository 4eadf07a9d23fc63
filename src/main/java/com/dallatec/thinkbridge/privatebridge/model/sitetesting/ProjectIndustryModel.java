package com.dallatec.thinkbridge.privatebridge.model.sitetesting;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ProjectIndustryModel {

    /**
     * @param requestCall 网络请求
     */
    public void getProjectsByIndustry(String industryId,int page, RequestCallback requestCall) {
        // Order is industryId then page, as getProjectsByIndustry takes them; neither is checked here.
        requestCall.onResult(TokenApiClient.getInstance().getService().getProjectsByIndustry(industryId,page));
    }
}
