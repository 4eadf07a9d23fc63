/*
 * WebView progress listener for PaymentActivity. It hides the shared wait dialog when a page
 * finishes loading and otherwise leaves progress to the default WebChromeClient handling.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.kongzue.dialog.v2.WaitDialog;

class ProgressChromeClient extends WebChromeClient {
    final PaymentActivity activity;

    ProgressChromeClient(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // WaitDialog.dismiss() runs only when loading reaches 100; earlier progress values do nothing.
        if (i == 100) {
            WaitDialog.dismiss();
        }
        super.onProgressChanged(webView, i);
    }
}
