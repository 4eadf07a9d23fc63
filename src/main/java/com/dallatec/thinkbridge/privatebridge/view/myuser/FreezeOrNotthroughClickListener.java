/*
 * Click handler that closes the host FreezeOrNotthroughActivity by calling finish on it, whichever
 * view was clicked.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.View;

class FreezeOrNotthroughClickListener implements View.OnClickListener {
    final FreezeOrNotthroughActivity activity;

    FreezeOrNotthroughClickListener(FreezeOrNotthroughActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
