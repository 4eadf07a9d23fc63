package com.dallatec.thinkbridge.privatebridge.model.sitetesting;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class SiteTestingIndustryModel {
    /**
     * 试点选择
     */
    public void toData(String industryid, String tag,  DataPresenter dataPresenter){
        // industryid and tag go through unchanged, in that order; uses TokenApiClient.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getListByIndustry(industryid,tag));
    }
}
