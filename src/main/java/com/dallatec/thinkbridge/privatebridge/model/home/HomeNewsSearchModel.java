package com.dallatec.thinkbridge.privatebridge.model.home;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class HomeNewsSearchModel {
    
    /**
     * 资讯搜索
     */
    public void toData(String keyword, int page, DataPresenter dataPresenter) {
        // Uses plain ApiClient; keyword and page are forwarded with no checks.
        dataPresenter.onSuccess(ApiClient.getInstance().getApiService().getSearchNews(keyword, page));
    }
}
