package com.dallatec.thinkbridge.privatebridge.model.authentication;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class AuthenticationListModel {
    /**
     * 获取认证列表列表
     */
    public void toData(int type, DataPresenter dataPresenter) {
        // Uses TokenApiClient; type is forwarded as an int with no range check.
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getChoiceList(type));
    }
}
