package com.dallatec.thinkbridge.privatebridge.model.sitetesting;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class SiteTestingDetailsModel {
    /**
     * 试点详情
     */
    public void toData(String id, DataPresenter dataPresenter){
        // Uses TokenApiClient; the id is forwarded unchanged and the result goes straight to
        // onSuccess.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getSiteDetail(id));
    }
}
