/*
 * Handles the cancel button of the duties dialog: it sets the activity's dutiesSelected flag to
 * false and then closes dutiesDialog without changing the shown duties.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

/**
 * 取消修改担任职务
 *
 */
class CancelPopupClickListener implements View.OnClickListener {

    final AuthenticationInfoActivity activity;

    CancelPopupClickListener(AuthenticationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dutiesSelected = false;
        activity.dutiesDialog.dismiss();
    }
}
