package com.dallatec.thinkbridge.privatebridge.model.sitetesting;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtilsToken;

public class SiteTestingDetailsModel {
    /**
     * 试点详情
     */
    public void toData(String id, DataPresenter dataPresenter){
        // Uses HttpUtilsToken; the id is forwarded unchanged and the result goes straight to
        // onSuccess.
        dataPresenter.onSuccess(HttpUtilsToken.getInstance().getApiService().getSiteDetail(id));
    }
}
