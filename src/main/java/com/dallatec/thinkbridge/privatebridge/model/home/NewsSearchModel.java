package com.dallatec.thinkbridge.privatebridge.model.home;

import com.dallatec.thinkbridge.privatebridge.model.home.NewsDetailModel;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class NewsSearchModel {

    /**
     * Always uses ApiClient, even when a token is stored, unlike NewsDetailModel.
     */
    public void searchNews(String title, int page, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().getSearchNews(title, page));
    }
}
