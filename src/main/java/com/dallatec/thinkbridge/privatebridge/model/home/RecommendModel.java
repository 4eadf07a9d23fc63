package com.dallatec.thinkbridge.privatebridge.model.home;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class RecommendModel {

    /**
     * 首页推荐的企业（政府/园区用户）
     *
     * @param callback 请求回调
     */
    public void getRecommendedCompanies(RequestCallback callback) {
        // Only onResult is called; detachView is never triggered by this class.
        callback.onResult(TokenApiClient.getInstance().getService().getRecommendedCompanies());
    }

    /**
     * 首页推荐的园区（企业用户）
     *
     * @param callback 请求回调
     */
    public void getRecommendedParks(RequestCallback callback) {
        // Companies and parks come from separate service calls; neither call depends on the other.
        callback.onResult(TokenApiClient.getInstance().getService().getRecommendedParks());
    }
}
