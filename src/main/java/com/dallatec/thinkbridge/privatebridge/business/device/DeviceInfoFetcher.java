package com.dallatec.thinkbridge.privatebridge.business.device;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class DeviceInfoFetcher {

    /**
     * 仪器信息请求
     *
     * @param requestCall 网络请求
     */
    public void fetchDeviceValue(String insId, int insIns, RequestCallback requestCall) {
        // Both ids go to the service unchanged; this method does no null or range check.
        requestCall.onResult(TokenApiClient.getInstance().getService().getDeviceValue(insId,insIns));
    }
}
