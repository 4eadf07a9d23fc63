/*
 * Click listener that closes the about activity it was built with by calling finish on it.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.View;

class AboutSxqFinishListener implements View.OnClickListener {

    final AboutSxqActivity activity;

    AboutSxqFinishListener(AboutSxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
