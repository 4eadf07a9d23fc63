package com.dallatec.thinkbridge.privatebridge.model.company;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class CompanyDetailsModel {
    /**
     * 获取企业详情
     */
    public void toData(String id, DataPresenter dataPresenter){
        // Uses TokenApiClient; the id goes through unchecked and the result straight to onSuccess.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getCompanyDetail(id));
    }
}
