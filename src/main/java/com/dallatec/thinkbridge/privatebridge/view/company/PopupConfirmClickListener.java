/*
 * Confirm button of signOutDialog: it starts withdrawPresenter.leaveUnit and then closes the
 * popup, which also fires the popup's dismiss listener.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.View;

class PopupConfirmClickListener implements View.OnClickListener {
    final CompanyDetailsActivity activity;

    PopupConfirmClickListener(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.withdrawPresenter.leaveUnit();
        this.activity.signOutDialog.dismiss();
    }
}
