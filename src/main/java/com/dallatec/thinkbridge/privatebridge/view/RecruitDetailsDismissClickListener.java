/*
 * Closes the sign-out dialog without sending any request, unlike the cancel listener, which
 * dismisses it and then calls leaveUnit.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class RecruitDetailsDismissClickListener implements View.OnClickListener {
    final RecruitDetailsActivity activity;

    RecruitDetailsDismissClickListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.signOutDialog.dismiss();
    }
}
