/*
 * Handles the SJSF01 version-check reply. Any non-empty body is passed to the platform's succeed
 * unchanged. An empty body or a request error reports failure code 1 through fail, with the same
 * message in both cases.
 */
package pay.channel;

import android.text.TextUtils;

import ccb.sdk.pay.util.HttpClient.HttpCallback;
import ccb.sdk.pay.util.Logger;

/**
 * 校验SDK版本请求的回调
 */
class VersionCheckCallback implements HttpCallback {
    final PayMode platform;

    VersionCheckCallback(PayMode platform) {
        this.platform = platform;
    }

    @Override
    public void onResponse(String result) {
        Logger.debug("---SJSF01请求结果---" + result);

        if (TextUtils.isEmpty(result)) {
            platform.fail(1, "校验SDK版本有误\n" + "参考码:SJSF01.\"\"");
        } else {
            platform.succeed(result);
        }
    }

    @Override
    public void onError(Exception error) {
        Logger.debug("---SJSF01请求异常---" + error.getMessage());

        platform.fail(1, "校验SDK版本有误\n" + "参考码:SJSF01.\"\"");
    }
}
