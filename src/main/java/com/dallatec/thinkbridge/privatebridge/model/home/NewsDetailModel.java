/*
 * Fetches a news item's detail by id through one of two clients, chosen by whether a token is
 * stored, and passes the result to the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.home;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class NewsDetailModel {

    /**
     * Both branches call getHomeDetail with the same id, so only the client differs.
     */
    public void getNewsDetail(String id, RequestCallback callback) {
        // Without a stored token the request goes through the client that sends none.
        callback.onResult(PrefsUtil.getString("token", "").equals("")
                ? ApiClient.getInstance().getService().getHomeDetail(id)
                : TokenApiClient.getInstance().getService().getHomeDetail(id));
    }
}
