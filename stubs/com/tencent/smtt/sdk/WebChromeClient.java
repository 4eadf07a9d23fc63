// Stand-in for the Tencent X5 WebChromeClient: the load progress that com.tencent.smtt.sdk.WebView hands on from the system WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
