package com.dallatec.thinkbridge.privatebridge.view;

import com.kongzue.dialog.v2.WaitDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class AgreementWebChromeClient extends WebChromeClient{
    final AgreementActivity activity;

    AgreementWebChromeClient(AgreementActivity activity){
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Called at every progress step. Only 100 calls WaitDialog.dismiss(), and super runs for every value.
        if (newProgress==100){
            WaitDialog.dismiss();
        }
        super.onProgressChanged(webView, newProgress);
    }
}
