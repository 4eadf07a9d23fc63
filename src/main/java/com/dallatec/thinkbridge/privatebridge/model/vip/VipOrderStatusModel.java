package com.dallatec.thinkbridge.privatebridge.model.vip;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class VipOrderStatusModel {

    //按订单号查询会员订单的支付结果
    public void getVipOrderStatus(String orderId, RequestCallback callback) {
        // The order id is passed through unchecked, so null or empty reaches the service as is.
        callback.onResult(TokenApiClient.getInstance().getService().getVipOrderStatus(orderId));
    }
}
