package com.dallatec.thinkbridge.privatebridge.view;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Hands the activity id to the page once it has finished loading.
 */
class DetailWebViewClient extends WebViewClient {
    final ActivityDetailsActivity activity;

    DetailWebViewClient(ActivityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.refreshWebJs();
    }
}
