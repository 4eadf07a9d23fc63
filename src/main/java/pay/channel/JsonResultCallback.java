/*
 * Handles the SDK4DJ reply for a PayMode. An empty body, a request error or a body that fails to
 * parse ends the payment through fail with code 1. A parsed reply that ResponseVerifier rejects is
 * logged and passed to its handleFailure. An accepted reply causes no call here.
 */
package pay.channel;

import android.text.TextUtils;

import org.json.JSONObject;

import ccb.sdk.pay.util.HttpClient.HttpCallback;
import ccb.sdk.pay.util.Logger;
import ccb.sdk.pay.util.ResponseVerifier;

/**
 * 解析SDK4DJ结果的回调
 */
class JsonResultCallback implements HttpCallback {
    final PayMode platform;

    JsonResultCallback(PayMode platform) {
        this.platform = platform;
    }

    @Override
    public void onResponse(String result) {

        Logger.info("---SDK4DJ请求结果---" + result);

        if (TextUtils.isEmpty(result)) {
            platform.fail(1, "SDK4DJ请求结果为空");
        } else {

            try {
                JSONObject jsonObject = new JSONObject(result);

                if (!ResponseVerifier.getInstance().isSuccess(jsonObject)) {
                    // getString throws when ERRORCODE or ERRORMSG is absent, so such a rejected
                    // reply skips handleFailure and is reported by the catch below instead.
                    Logger.info("---解析SDK4DJ结果信息有误---" + "ERRORCODE：" + jsonObject.getString("ERRORCODE")
                            + "---ERRORMSG：" + jsonObject.getString("ERRORMSG"));

                    ResponseVerifier.getInstance().handleFailure(jsonObject);
                }

            } catch (Exception e) {
                Logger.infoWithTag("---解析SDK4DJ结果信息有误---", e.getMessage());
                platform.fail(1, "解析SDK4DJ结果信息有误\n" + "参考码:SDK4DJ");
            }
        }
    }

    @Override
    public void onError(Exception error) {
        Logger.info("---SDK4DJ请求异常---" + error.getMessage());

        platform.fail(1, "SDK4DJ请求失败");
    }
}
