/*
 * Fetches paged lists of collected biddings, news and projects and of followed parks, one method
 * per list. Each hands the TokenApiClient service's result straight to the caller's onResult and
 * does no work of its own.
 */
package com.dallatec.thinkbridge.privatebridge.model.collection;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

/**
 * Each method passes categoryId then page to its own service call.
 */
public class CollectedListModel {

    public void getCollectedBiddings(int categoryId, int page, RequestCallback callback) {
        // The service method runs before onResult, so a null callback throws only after it.
        callback.onResult(TokenApiClient.getInstance().getService().getCollectedBiddings(categoryId, page));
    }

    public void getCollectedNews(int categoryId, int page, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getCollectedNews(categoryId, page));
    }

    public void getFollowedParks(int categoryId, int page, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getFollowedParks(categoryId, page));
    }

    public void getCollectedProjects(int categoryId, int page, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().getCollectedProjects(categoryId, page));
    }
}
