/*
 * Submits an activity entry request from the options map, picks the HTTP client by whether a login
 * token is stored, and passes the result to onSuccess.
 */
package com.dallatec.thinkbridge.privatebridge.model.activity;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.SharedPreferencesUtils;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.util.Map;

public class EntryActivityModel {
    /**
     * 报名路演活动
     */
    public void toData(Map<String, String> options, DataPresenter dataPresenter) {
        // A missing "token" key yields the default "", so it takes the same tokenless branch as an
        // empty stored value.
        String token = SharedPreferencesUtils.getString("token", "");
        // 未登录时使用不带 token 的请求
        dataPresenter.onSuccess(token.equals("")
                ? ApiClient.getInstance().getApiService().entryActivity(options)
                : TokenApiClient.getInstance().getApiService().entryActivity(options));
    }
}
