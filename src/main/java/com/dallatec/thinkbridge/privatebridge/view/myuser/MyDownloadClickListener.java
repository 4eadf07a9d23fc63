/*
 * Click handler that finishes the host MyDownloadActivity on any click it receives, closing the
 * downloads screen.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.View;

class MyDownloadClickListener implements View.OnClickListener {
    final MyDownloadActivity activity;

    MyDownloadClickListener(MyDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
