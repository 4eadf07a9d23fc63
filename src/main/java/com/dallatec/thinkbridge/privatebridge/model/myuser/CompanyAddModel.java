package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.util.Map;

public class CompanyAddModel {
    /**
     * 新增企业
     */
    public void toData(Map<String, String> options, DataPresenter dataPresenter) {
        // Uses TokenApiClient; the options map is forwarded unchanged, with nothing validated
        // before the request.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().companyAdd(options));
    }
}
