/*
 * Requests one page of news for a channel through ApiClient and gives the result to the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.home;

import com.dallatec.thinkbridge.privatebridge.model.home.NewsSearchModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class ChannelNewsModel {

    /**
     * Same client as NewsSearchModel, but calls getNewsByChannel.
     */
    public void getNewsByChannel(String channel, int page, RequestCallback callback) {
        // channel and page are forwarded in that order, unchecked.
        callback.onResult(ApiClient.getInstance().getService().getNewsByChannel(channel, page));
    }
}
