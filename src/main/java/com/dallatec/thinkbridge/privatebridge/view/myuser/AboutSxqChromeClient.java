/*
 * Closes the shared wait dialog once the about page's WebView reports full load progress (100),
 * then passes the progress on to the superclass as usual.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.kongzue.dialog.v2.WaitDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class AboutSxqChromeClient extends WebChromeClient {

    final AboutSxqActivity activity;

    AboutSxqChromeClient(AboutSxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (i == 100) WaitDialog.dismiss();
        super.onProgressChanged(webView, i);
    }
}
