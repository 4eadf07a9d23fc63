package com.dallatec.thinkbridge.privatebridge.model.company;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtilsToken;

public class CompanyDetailsModel {
    /**
     * 获取企业详情
     */
    public void toData(String id, DataPresenter dataPresenter){
        // Uses HttpUtilsToken; the id goes through unchecked and the result straight to onSuccess.
        dataPresenter.onSuccess(HttpUtilsToken.getInstance().getApiService().getCompanyDetail(id));
    }
}
