package com.dallatec.thinkbridge.privatebridge.view;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Hands the news id to the page once it has finished loading.
 */
class H5NewsWebViewClient extends WebViewClient {
    final H5NewsActivity activity;

    H5NewsWebViewClient(H5NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.dismissLoading();
    }
}
