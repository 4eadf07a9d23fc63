package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class MyUserActivityModel {
    /**
     * 我的路演
     */
    public void toData(int status, DataPresenter dataPresenter){
        // Uses TokenApiClient; status is forwarded as an int with no range check.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getUserActivity(status));
    }
}
