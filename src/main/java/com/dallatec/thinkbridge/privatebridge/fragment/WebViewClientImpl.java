package com.dallatec.thinkbridge.privatebridge.fragment;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps the service tab's page navigation inside its web view.
 */
class WebViewClientImpl extends WebViewClient {

    WebViewClientImpl(ServiceFragment fragment) {
    }
}
