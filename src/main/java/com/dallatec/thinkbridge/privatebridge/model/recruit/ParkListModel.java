package com.dallatec.thinkbridge.privatebridge.model.recruit;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class ParkListModel {

    /**
     * 园区首页列表
     *
     * @param requestCall 网络请求
     */
    public void getParkIndex(int page, RequestCallback requestCall) {
        // The page number is passed through as given and is not checked here.
        requestCall.onResult(TokenApiClient.getInstance().getService().getParkIndex(page));
    }

    /**
     * 按省份和模板类型的园区列表
     *
     * @param requestCall 网络请求
     */
    public void getParksByProvince(String code, int templateType, int page, RequestCallback requestCall) {
        // Order is code, templateType, page as getParksByProvince expects; swapping templateType and page still
        // compiles, since both are int.
        requestCall.onResult(TokenApiClient.getInstance().getService().getParksByProvince(code,templateType,page));
    }
}
