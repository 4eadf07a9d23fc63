package com.dallatec.thinkbridge.privatebridge.model.bidding;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class BiddingTypeModel {

    /**
     * The bid type comes before the page; keep that order when calling.
     */
    public void getBiddingsByType(String bidType, int page, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getBiddingsByType(bidType, page));
    }
}
