/*
 * Passes params to the createCharge call of TokenApiClient's shared service and hands the returned
 * Flowable straight to callback.onResult, without subscribing itself.
 */
package com.dallatec.thinkbridge.privatebridge.model.payment;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.util.Map;

public class ChargeModel {

    /**
     * 创建支付
     *
     * @param params 支付参数
     * @param callback  请求回调
     */
    public void createCharge(Map<String, String> params, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().createCharge(params));
    }
}
