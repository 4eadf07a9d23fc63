/*
 * Opens a new details screen for the given page id, passed as the "id" extra. Before that, it sets
 * finishOnStop on the bridge's current activity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;

/**
 * 开启 activity
 * */
class HomeLaunchRunnable implements Runnable {
    final HomeDetailsActivity.WebJsBridge link;
    final String pageId;

    HomeLaunchRunnable(HomeDetailsActivity.WebJsBridge link, String pageId) {
        this.link = link;
        this.pageId = pageId;
    }

    @Override
    public void run() {
        link.activity.finishOnStop = true;
        Intent intent = new Intent(link.activity, HomeDetailsActivity.class);
        intent.putExtra("id", pageId);
        link.activity.startActivity(intent);
    }
}
