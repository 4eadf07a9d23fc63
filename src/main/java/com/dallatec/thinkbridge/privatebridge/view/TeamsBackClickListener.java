/*
 * Closes the teams screen on tap without setting a result.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class TeamsBackClickListener implements View.OnClickListener {
    final TeamsActivity activity;

    TeamsBackClickListener(TeamsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
