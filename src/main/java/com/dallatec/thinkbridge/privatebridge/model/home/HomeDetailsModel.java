/*
 * Loads home detail by id, using TokenApiClient when a login token is stored and plain ApiClient
 * otherwise, and passes the result to onSuccess.
 */
package com.dallatec.thinkbridge.privatebridge.model.home;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.SharedPreferencesUtils;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class HomeDetailsModel {
    
    /**
     * 详情
     */
    public void toData(String id, DataPresenter dataPresenter) {
        // The token is read on every call, so a login or logout takes effect on the next request.
        String token = SharedPreferencesUtils.getString("token", "");
        // 未登录时使用不带 token 的请求
        dataPresenter.onSuccess(token.equals("")
                ? ApiClient.getInstance().getApiService().getHomeDetail(id)
                : TokenApiClient.getInstance().getApiService().getHomeDetail(id));
    }
}
