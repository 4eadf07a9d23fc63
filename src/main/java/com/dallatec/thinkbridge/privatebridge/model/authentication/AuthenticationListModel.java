package com.dallatec.thinkbridge.privatebridge.model.authentication;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.HttpUtilsToken;

public class AuthenticationListModel {
    /**
     * 获取认证列表列表
     */
    public void toData(int type, DataPresenter dataPresenter) {
        // Uses HttpUtilsToken; type is forwarded as an int with no range check.
        dataPresenter.onSuccess(HttpUtilsToken.getInstance().getApiService().getChoiceList(type));
    }
}
