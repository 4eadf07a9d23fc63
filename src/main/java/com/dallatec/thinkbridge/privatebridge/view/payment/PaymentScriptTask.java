/*
 * Builds a javascript: URL that calls the page's payType function and loads it into the activity's
 * web view. It borrows the activity's shared logBuffer, which it empties before building and again
 * after loading.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;

class PaymentScriptTask implements Runnable {

    private final PaymentActivity activity;

    PaymentScriptTask(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final String deviceId = NetworkUtils.getDeviceId(activity.context);
        activity.logBuffer.setLength(0);
        activity.logBuffer.append("javascript:payType('");
        // payType must not be null here. A value of "1" sends the price, the activity id and the
        // device id. Any other value sends the VIP price, the stored user_id (empty string if
        // unset), the device id, the VIP id and the VIP price id. For example, price 9.9, id 5 and
        // device d give javascript:payType('9.9','5','d').
        if (activity.payType.equals("1")) {
            activity.logBuffer.append(activity.price).append("','").append(activity.activityId).append("','").append(deviceId);
        } else {
            activity.logBuffer.append(activity.vipPrice).append("','").append(PrefsUtil.getString("user_id", "")).append("','").append(deviceId).append("','").append(activity.vipId).append("','").append(activity.vipPriceId);
        }
        activity.logBuffer.append("')");
        activity.mX5Webview.loadUrl(activity.logBuffer.toString());
        activity.logBuffer.setLength(0);
    }

}
