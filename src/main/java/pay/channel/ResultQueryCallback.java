/*
 * Checks the SDK4FZ reply by parsing it as JSON. When ResponseVerifier accepts it, the platform
 * succeeds with the extra string given at construction, not the reply itself. A rejected reply
 * goes to handleFailure, and a parse or request error reports fail code 1.
 */
package pay.channel;

import org.json.JSONObject;

import ccb.sdk.pay.util.HttpClient.HttpCallback;
import ccb.sdk.pay.util.Logger;
import ccb.sdk.pay.util.ResponseVerifier;

/**
 * 解析SDK4FZ结果的回调
 */
class ResultQueryCallback implements HttpCallback {
    final PayMode platform;
    final String extra;

    ResultQueryCallback(PayMode platform, String extra) {
        this.platform = platform;
        this.extra = extra;
    }

    @Override
    public void onResponse(String result) {
        Logger.debug("---SDK4FZ请求结果---" + result);

        try {
            // An empty body makes this constructor throw, so it is reported through the catch.
            JSONObject jsonObject = new JSONObject(result);

            if (ResponseVerifier.getInstance().isSuccess(jsonObject)) {
                platform.succeed(extra);
            } else {
                ResponseVerifier.getInstance().handleFailure(jsonObject);
            }
        } catch (Exception e) {
            Logger.debug("---SDK4FZ请求异常---" + e.getMessage());
            platform.fail(1, "校验SDK版本有误\n" + "参考码:SDK4FZ.\"\"");
        }
    }

    @Override
    public void onError(Exception error) {
        Logger.debug("---SDK4FZ请求异常---" + error.getMessage());

        platform.fail(1, "校验SDK版本有误\n" + "参考码:SDK4FZ.\"\"");
    }
}
