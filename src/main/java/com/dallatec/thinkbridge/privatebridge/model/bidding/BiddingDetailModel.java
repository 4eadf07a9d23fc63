/*
 * Asks TokenApiClient's service for one bidding's detail and hands the Flowable to the callback
 * without subscribing to it.
 */
package com.dallatec.thinkbridge.privatebridge.model.bidding;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class BiddingDetailModel {

    public void getBiddingDetail(String id, RequestCallback callback) {
        // The id goes out as the form field id and is not checked here.
        callback.onResult(TokenApiClient.getInstance().getService().getBiddingDetail(id));
    }
}
