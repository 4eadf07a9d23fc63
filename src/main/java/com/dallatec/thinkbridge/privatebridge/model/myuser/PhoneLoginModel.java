package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class PhoneLoginModel {

    /**
     * phone then code, via ApiClient; either may be null or empty here.
     */
    public void loginByPhone(String phone, String code, RequestCallback callback) {
        callback.onResult(ApiClient.getInstance().getService().login(phone, code));
    }
}
