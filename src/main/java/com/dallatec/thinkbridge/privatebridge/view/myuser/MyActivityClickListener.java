/*
 * Click handler that finishes the host MyActivityActivity, whichever view fired it, and so ends
 * that screen.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.View;

class MyActivityClickListener implements View.OnClickListener {

    final MyActivityActivity activity;

    MyActivityClickListener(MyActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
