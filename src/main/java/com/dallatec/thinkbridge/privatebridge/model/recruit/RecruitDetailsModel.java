package com.dallatec.thinkbridge.privatebridge.model.recruit;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class RecruitDetailsModel {
    /**
     * 招商详情
     */
    public void toData(String id, DataPresenter dataPresenter){
        // Uses TokenApiClient; the id is forwarded unchanged and the result handed straight to
        // onSuccess.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getRecruitDetail(id));
    }
}
