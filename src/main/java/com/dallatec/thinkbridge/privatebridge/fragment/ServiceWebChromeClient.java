package com.dallatec.thinkbridge.privatebridge.fragment;

import com.kongzue.dialog.v2.WaitDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ServiceWebChromeClient extends WebChromeClient {

    final ServiceFragment fragment;

    ServiceWebChromeClient(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.tencent.smtt.sdk.WebChromeClient
    public void onProgressChanged(WebView webview, int progress) {
        // WaitDialog.dismiss() runs only when progress reports 100; the base class still receives every progress
        // value.
        if (progress == 100) {
            WaitDialog.dismiss();
        }
        super.onProgressChanged(webview, progress);
    }
}
