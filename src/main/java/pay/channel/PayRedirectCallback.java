/*
 * Receives the SDKWX1 reply and passes any non-empty body to the platform's openPayPage as the
 * page to open. An empty body or a request error reports failure code 1 through fail instead.
 */
package pay.channel;

import android.text.TextUtils;

import ccb.sdk.pay.util.HttpClient.HttpCallback;
import ccb.sdk.pay.util.Logger;

/**
 * 获取重定向路径的回调
 */
class PayRedirectCallback implements HttpCallback {
    final PayMode platform;

    PayRedirectCallback(PayMode platform) {
        this.platform = platform;
    }

    @Override
    public void onResponse(String result) {
        Logger.debug("---SDKWX1请求结果---" + result);

        if (TextUtils.isEmpty(result)) {
            Logger.infoWithTag("---跳转微信支付页面失败---", result);
            platform.fail(1, "支付失败\n" + "参考码:SDKWX1.请求结果为空");
            // Returning here keeps an empty reply from reaching openPayPage.
            return;
        }
        platform.openPayPage(result);
    }

    @Override
    public void onError(Exception error) {
        Logger.debug("---SDKWX1请求异常---" + error.getMessage());

        platform.fail(1, "支付失败\n" + "参考码:SDKWX1.\"\"");
    }
}
