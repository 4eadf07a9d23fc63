/*
 * Closes the activity's signOutDialog without acting on it; PopupConfirmClickListener is the
 * counterpart that calls leaveUnit first.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final CompanyDetailsActivity activity;

    DismissPopupClickListener(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.signOutDialog.dismiss();
    }
}
