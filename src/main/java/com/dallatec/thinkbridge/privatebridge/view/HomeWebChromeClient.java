/*
 * Watches load progress in the details web view and closes the global wait dialog when loading
 * completes.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class HomeWebChromeClient extends WebChromeClient {
        final HomeDetailsActivity activity;

        HomeWebChromeClient(HomeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // WaitDialog.dismiss() runs only once loading reaches 100. Progress values below that leave it alone.
            if (newProgress == 100) {
                com.kongzue.dialog.v2.WaitDialog.dismiss();
            }
            // The superclass call runs for every progress value, including 100, so default
            // progress handling is kept.
            super.onProgressChanged(webView, newProgress);
        }
    }
