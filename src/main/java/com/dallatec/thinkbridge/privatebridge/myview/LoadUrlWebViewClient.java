/*
 * Keeps link navigation inside the X5 WebView by loading each requested URL in that same view.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class LoadUrlWebViewClient extends WebViewClient {
    final X5WebView webView;
    LoadUrlWebViewClient(X5WebView webView) {
        this.webView = webView;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the engine the navigation was handled here.
        return true;
    }
}
