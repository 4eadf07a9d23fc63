/*
 * WebView client for the about activity whose one added behavior is telling the activity a page
 * has finished loading. The history and page-start overrides only pass through to the superclass.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class AboutSxqWebViewClient extends WebViewClient {

    final AboutSxqActivity activity;

    AboutSxqWebViewClient(AboutSxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
        super.doUpdateVisitedHistory(webView, s, b);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after the superclass handling and fires for each finished load, so the activity's
        // post-load step may run more than once if the page navigates.
        activity.postLoadPage();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
}
