package com.dallatec.thinkbridge.privatebridge.view;

import com.kongzue.dialog.v2.WaitDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ActivityDetailsWebChromeClient extends WebChromeClient{
    final ActivityDetailsActivity activity;

    ActivityDetailsWebChromeClient(ActivityDetailsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Called at every progress step. Only completion at 100 calls WaitDialog.dismiss(), while super still
        // runs for each value.
        if (newProgress==100){
            WaitDialog.dismiss();
        }
        super.onProgressChanged(webView, newProgress);
    }
}
