/*
 * Fetches park and product lists through TokenApiClient; each method forwards its arguments
 * unchanged and hands the call result to onSuccess.
 */
package com.dallatec.thinkbridge.privatebridge.model.recruit;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class RecruitModel {
    
    /**
     * 园区列表
     */
    public void toData(String parkId, DataPresenter dataPresenter) {
        // Uses TokenApiClient; parkId is forwarded unchanged.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getParkList(parkId));
    }
    
    /**
     * 产品列表
     */
    public void toClassfiy(String type, int page, String other, DataPresenter dataPresenter) {
        // type, page and other are passed in that order, and page is not bounds-checked here.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getProList(type, page, other));
    }
}
