/*
 * Click handler that only closes the activity's userInfoDialog, leaving the rest of the
 * authentication screen's state unchanged.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

/**
 * 关闭对话框
 *
 */
class DismissClickListener implements View.OnClickListener {

    final AuthenticationInfoActivity activity;

    DismissClickListener(AuthenticationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.userInfoDialog.dismiss();
    }
}
