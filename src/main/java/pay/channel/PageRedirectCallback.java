/*
 * Receives the SDK4AL reply and treats any non-empty body as the payment page address, passing it
 * to the platform's openPayPage. An empty body or a request error ends the payment through fail
 * with code 1.
 */
package pay.channel;

import android.text.TextUtils;

import ccb.sdk.pay.util.HttpClient.HttpCallback;
import ccb.sdk.pay.util.Logger;

/**
 * 获取重定向路径的回调
 */
class PageRedirectCallback implements HttpCallback {
    final PayMode platform;

    PageRedirectCallback(PayMode platform) {
        this.platform = platform;
    }

    @Override
    public void onResponse(String result) {
        Logger.debug("---SDK4AL请求结果---" + result);

        if (TextUtils.isEmpty(result)) {
            Logger.infoWithTag("---跳转支付宝支付页面失败---", result);
            platform.fail(1, "跳转支付宝支付页面失败\n" + "参考码:SDK4AL.请求结果为空");
        } else {
            platform.openPayPage(result);
        }

    }

    @Override
    public void onError(Exception error) {

        Logger.debug("---SDK4AL请求异常---" + error.getMessage());

        platform.fail(1, "跳转支付宝支付页面失败\n" + "参考码:SDK4AL");
    }
}
