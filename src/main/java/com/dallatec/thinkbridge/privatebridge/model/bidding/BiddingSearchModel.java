package com.dallatec.thinkbridge.privatebridge.model.bidding;

import com.dallatec.thinkbridge.privatebridge.model.bidding.BiddingTypeModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class BiddingSearchModel {

    /**
     * Keyword then page, like the bid type then page of BiddingTypeModel, but a separate service method,
     * searchBiddings.
     */
    public void searchBiddings(String keyword, int page, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().searchBiddings(keyword, page));
    }
}
