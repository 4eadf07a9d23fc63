package com.dallatec.thinkbridge.privatebridge.business.device;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class DeviceCodeFetcher {

    /**
     * 条形码列表请求
     *
     * @param requestCall 网络请求
     */
    public void fetchDeviceCode(int page, RequestCallback requestCall) {
        // The page number is passed through as given and is not checked here.
        requestCall.onResult(TokenApiClient.getInstance().getService().getDeviceCodes(page));
    }

    /**
     * 根据条码检索对应仪器
     *
     * @param requestCall 网络请求
     */
    public void fetchDeviceRange(String code, int page, int size, RequestCallback requestCall) {
        // Order is code, page, size as getDeviceRange expects; swapping page and size still
        // compiles, since both are int.
        requestCall.onResult(TokenApiClient.getInstance().getService().getDeviceRange(code,page,size));
    }
}
