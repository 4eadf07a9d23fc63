package com.dallatec.thinkbridge.privatebridge.model.sitetesting;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class SiteTestingModel {
    /**
     * 试点列表
     */
    public void toData(String industryId, DataPresenter dataPresenter){
        // industryId goes to getIndex unchanged; uses TokenApiClient, and the result goes straight
        // to onSuccess.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getIndex(industryId));
    }
}
