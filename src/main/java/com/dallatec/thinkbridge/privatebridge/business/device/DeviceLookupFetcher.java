package com.dallatec.thinkbridge.privatebridge.business.device;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class DeviceLookupFetcher {

    /**
     * @param requestCall 网络请求
     */
    public void fetchDeviceLookup(int inCurrent, String inNum, int inID, RequestCallback requestCall) {
        // Keep the order inCurrent, inNum, inID; the two int arguments could be swapped without a
        // compile error.
        requestCall.onResult(TokenApiClient.getInstance().getService().lookupDevices(inCurrent,inNum,inID));
    }
}
