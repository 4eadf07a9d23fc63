/*
 * Calls the page's callindex function with the activity's id by loading a javascript: URL, for
 * example javascript:callindex(42). The URL is built in the shared urlBuilder, which is emptied
 * both before and after use.
 */
package com.dallatec.thinkbridge.privatebridge.view;

class HomeJsRunnable implements Runnable {
    final HomeDetailsActivity activity;

    HomeJsRunnable(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.urlBuilder.setLength(0);
        activity.urlBuilder.append("javascript:callindex(").append(activity.id).append(")");
        activity.webView.loadUrl(activity.urlBuilder.toString());
        activity.urlBuilder.setLength(0);
    }
}
