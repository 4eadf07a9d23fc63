package com.dallatec.thinkbridge.privatebridge.model.authentication;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.util.Map;

public class SetCompanyModel {
    /**
     * 设置认证公司
     */
    public void toData(Map<String, String> options, DataPresenter dataPresenter) {
        // Uses TokenApiClient; the options map is forwarded unchanged, with no keys added or
        // checked here.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().setCompany(options));
    }
}
