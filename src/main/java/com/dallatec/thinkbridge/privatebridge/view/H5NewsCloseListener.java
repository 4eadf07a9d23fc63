/*
 * Closes its H5NewsActivity by calling finish on any click of the view it is attached to.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

final class H5NewsCloseListener implements View.OnClickListener {
    final H5NewsActivity activity;

    H5NewsCloseListener(H5NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
