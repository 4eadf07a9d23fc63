/*
 * Deprecated park-detail request that forwards id and page through TokenApiClient, the same call
 * ParkDetailModel makes.
 */
package com.dallatec.thinkbridge.privatebridge.model.recruit;

import com.dallatec.thinkbridge.privatebridge.model.home.NewsSearchModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

@Deprecated
public class LegacyParkDetailModel {

    /**
     * Goes through TokenApiClient.
     */
    public void getParkDetail(String id, int page, RequestCallback callback) {
        // id then page is the order getParkDetail takes; neither is checked.
        callback.onResult(TokenApiClient.getInstance().getService().getParkDetail(id, page));
    }
}
