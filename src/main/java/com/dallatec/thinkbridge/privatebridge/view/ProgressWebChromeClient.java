/*
 * Watches page load progress in the service web view and closes the global wait dialog once
 * progress reaches 100.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ProgressWebChromeClient extends WebChromeClient {
    final ServiceWebViewActivity activity;

    ProgressWebChromeClient(ServiceWebViewActivity activity) {
        this.activity = activity;}

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            com.kongzue.dialog.v2.WaitDialog.dismiss();
        }
        // The superclass is still called for every progress value.
        super.onProgressChanged(view, newProgress);
    }
}
