/*
 * Click handler that shows the activity's notAuthDialog, which must already exist when the view
 * becomes clickable because it is used directly.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

/**
 * 功能：展示对话框
 */
class AuthenticationShowDialogListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    AuthenticationShowDialogListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.notAuthDialog.show();
    }
}
