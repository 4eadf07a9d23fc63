/*
 * Sends a collect or uncollect request when the collection toggle is tapped, choosing the status
 * from the toggle's checked state.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

/**
 * 点击收藏或取消收藏
 *
 */
class CollectClickListener implements View.OnClickListener {

    final SiteTestingDetailsActivity activity;

    CollectClickListener(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resultCode = -1;
        activity.isDataLoaded = activity.buttomCollection.isChecked();
        // Checked gives status 1 and unchecked gives 2; isDataLoaded keeps this state for the
        // response callback's toast and toggle update.
        if (activity.isDataLoaded) {
            activity.statusCode = 1;
        } else {
            activity.statusCode = 2;
        }
        activity.collectPresenter.changeCollection(3, activity.statusCode, activity.siteId);
    }
}
