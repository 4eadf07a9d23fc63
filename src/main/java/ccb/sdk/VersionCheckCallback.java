/*
 * Receives the version-check reply: a non-empty body ends the request, is stored on the SDK and
 * opens the payment UI, while an empty body or a failed request reports error type 1.
 */
package ccb.sdk;

import android.text.TextUtils;

import com.bank.pay.util.HttpClient;
import com.bank.pay.util.Logger;
import com.bank.pay.util.ResponseVerifier;

/**
 * 校验SDK版本回调
 */
class VersionCheckCallback implements HttpClient.HttpCallback {

    final PaySdk sdk;

    VersionCheckCallback(PaySdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onSuccess(String response) {
        Logger.log("---SJSF01请求结果---" + response);
        // TextUtils.isEmpty is also true for null, so a null body takes this same error path.
        if (TextUtils.isEmpty(response)) {
            sdk.showError(1, "校验SDK版本有误\n参考码:SJSF01.\"\"");
        } else {
            ResponseVerifier.getInstance().endRequest();
            sdk.serverResponse = response;
            sdk.runPayOnUi();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Logger.log("---SJSF01请求异常---" + exception.getMessage());
        sdk.showError(1, "校验SDK版本有误\n参考码:SJSF01.\"\"");
    }

}
