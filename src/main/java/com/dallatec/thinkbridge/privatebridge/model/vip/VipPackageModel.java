package com.dallatec.thinkbridge.privatebridge.model.vip;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class VipPackageModel {

    /**
     * 会员套餐
     *
     * @param callback 请求回调
     */
    public void getVipPackages(RequestCallback callback) {
        // Only onResult is called here; detachView is left to the caller.
        callback.onResult(TokenApiClient.getInstance().getService().getVipPackages());
    }
}
