package com.dallatec.thinkbridge.privatebridge.model.sitetesting;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtilsToken;

public class SiteTestingModel {
    /**
     * 试点列表
     */
    public void toData(String industryId, DataPresenter dataPresenter){
        // industryId goes to getIndex unchanged; uses HttpUtilsToken, and the result goes straight
        // to onSuccess.
        dataPresenter.onSuccess(HttpUtilsToken.getInstance().getApiService().getIndex(industryId));
    }
}
