/*
 * Fetches a park's detail by id through TokenApiClient's service and hands the Flowable to
 * requestCall.
 */
package com.dallatec.thinkbridge.privatebridge.model.recruit;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ParkDetailModel {

    /**
     * 园区详情
     *
     * @param requestCall 网络请求
     */
    public void getParkDetail(String id, int page, RequestCallback requestCall) {
        // page is sent as last_id and selects which page of the park's updates comes back.
        requestCall.onResult(TokenApiClient.getInstance().getService().getParkDetail(id,page));
    }
}
