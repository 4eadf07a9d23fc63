// Stand-in for the bank pay SDK's answer checker (ccb.sdk.pay.util.ResponseVerifier): judges the bank's JSON answers and tells the paying app's PayConfig the outcome.
package ccb.sdk.pay.util;

import android.app.Activity;

import ccb.sdk.pay.callback.PayConfig;

import org.json.JSONObject;

public class ResponseVerifier {

    private static final ResponseVerifier instance = new ResponseVerifier();

    private PayConfig callback;
    private Activity activity;

    public static ResponseVerifier getInstance() {
        return instance;
    }

    public void setCallback(PayConfig callback) {
        this.callback = callback;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** An answer is a success when its SUCCESS field says "true". */
    public boolean isSuccess(JSONObject json) {
        return "true".equalsIgnoreCase(json.optString("SUCCESS"));
    }

    public void handleFailure(JSONObject json) {
        notifyFailure(json.optString("ERRORMSG") + "\n参考码:" + json.optString("ERRORCODE"));
    }

    public void notifyFailure(final String message) {
        final PayConfig target = callback;
        if (target == null) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(() -> target.onFailed(message));
        } else {
            target.onFailed(message);
        }
    }

    public void notifySuccess(final String result) {
        final PayConfig target = callback;
        if (target == null) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(() -> target.onSuccess(result));
        } else {
            target.onSuccess(result);
        }
    }
}
