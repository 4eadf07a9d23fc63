/*
 * Runnable that calls the about page's callversion JavaScript function with the app version name
 * prefixed by "ver ", by loading a javascript: URL in the activity's WebView.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.dallatec.thinkbridge.privatebridge.utils.AppUtils.VersionCode;

class VersionJsRunnable implements Runnable {
    final AboutSxqActivity activity;

    VersionJsRunnable(AboutSxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String ver = "ver " + VersionCode.getVersionName(activity);
        activity.webView.loadUrl("javascript:callversion('"+ver+"')");
    }
}
