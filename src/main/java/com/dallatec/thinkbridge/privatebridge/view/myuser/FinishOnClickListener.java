/*
 * Click listener that closes the SetUpActivity it was given, whatever view was clicked.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final SetUpActivity activity;

    FinishOnClickListener(SetUpActivity that) {
        this.activity = that;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
