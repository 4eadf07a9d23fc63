/*
 * Finishes the EnterpriseDetailsActivity it holds whenever its view is clicked; onPostCreateSetup
 * attaches it to the title bar's left button.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final EnterpriseDetailsActivity activity;

    BackClickListener(EnterpriseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
