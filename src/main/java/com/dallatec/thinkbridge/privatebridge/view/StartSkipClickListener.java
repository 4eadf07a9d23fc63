/*
 * Leaves the splash for the main screen at once. It then clears the splash handler's queue, so no
 * pending message is handled afterwards.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class StartSkipClickListener implements View.OnClickListener {
    final StartActivity activity;

    StartSkipClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(this.activity.mainIntent);
        this.activity.finish();
        this.activity.splashHandler.removeCallbacksAndMessages(null);
    }
}
