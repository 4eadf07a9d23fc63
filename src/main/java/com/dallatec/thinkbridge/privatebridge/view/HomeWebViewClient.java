/*
 * Drives the details web view. When a page finishes loading, it asks the activity to show the
 * details UI; link navigation goes through shouldOverrideUrlLoading. The history and page-start
 * hooks only defer to the base class.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class HomeWebViewClient extends WebViewClient {
        final HomeDetailsActivity activity;

        HomeWebViewClient(HomeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            activity.showDetailsOnUi();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//页面中超链接一律在当前WebView中重新加载详情页
            // Returning true marks the load as handled here, so the clicked url itself is never
            // loaded; only detailUrl is.
            view.loadUrl(activity.detailUrl);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }
    }
