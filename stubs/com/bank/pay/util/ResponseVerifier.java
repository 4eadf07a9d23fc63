// Stand-in for the bank pay SDK's request keeper (com.bank.pay.util.ResponseVerifier): builds the request fields, shows a wait dialog while a request runs and reports errors to the paying app's PayConfig.
package com.bank.pay.util;

import android.app.Activity;
import android.app.ProgressDialog;

import ccb.sdk.SdkConfig;
import ccb.sdk.pay.callback.PayConfig;
import ccb.sdk.ui.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;

public class ResponseVerifier {

    private static final ResponseVerifier instance = new ResponseVerifier();

    private PayConfig payConfig;
    private Activity activity;
    private ProgressDialog progress;

    public static ResponseVerifier getInstance() {
        return instance;
    }

    public void setPayConfig(PayConfig payConfig) {
        this.payConfig = payConfig;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void beginRequest() {
        endRequest();
        if (activity != null) {
            progress = ProgressDialog.show(activity, null, "请稍候…");
        }
    }

    public void endRequest() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public Map<String, String> buildParams(String appKey) {
        Map<String, String> params = new HashMap<>();
        params.put("APP_KEY", appKey);
        params.put("SDK_VERSION", SdkConfig.SDK_VERSION);
        params.put("PLATFORM_ID", SdkConfig.PLATFORM_ID);
        params.put("CHANNEL_ID", SdkConfig.CHANNEL_ID);
        params.put("CLIENT_TYPE", SdkConfig.CLIENT_TYPE);
        return params;
    }

    /** Shows the error; once confirmed, the paying app hears of it. */
    public void notifyError(int errorType, final String error) {
        if (activity == null) {
            report(error);
            return;
        }
        new ConfirmDialog(activity, error, () -> report(error)).show();
    }

    private void report(String error) {
        if (payConfig != null) {
            payConfig.onFailed(error);
        }
    }
}
