package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtilsToken;

import java.util.Map;

public class CompanyAddModel {
    /**
     * 新增企业
     */
    public void toData(Map<String, String> options, DataPresenter dataPresenter) {
        // Uses HttpUtilsToken; the options map is forwarded unchanged, with nothing validated
        // before the request.
        dataPresenter.onSuccess(HttpUtilsToken.getInstance().getApiService().companyAdd(options));
    }
}
