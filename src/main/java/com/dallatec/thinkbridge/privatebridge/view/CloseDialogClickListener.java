/*
 * Click handler that closes the given AppealOrExplainActivity by finishing it whenever the view it
 * is attached to is clicked.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final AppealOrExplainActivity activity;

    CloseDialogClickListener(AppealOrExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
