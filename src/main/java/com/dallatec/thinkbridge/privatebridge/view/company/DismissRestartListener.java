/*
 * Starts the activity's rotateCloseAnimator whenever the popup this listener is attached to is
 * dismissed, whatever caused the dismissal.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.widget.PopupWindow;

class DismissRestartListener implements PopupWindow.OnDismissListener {
    final CompanyListActivity activity;

    DismissRestartListener(CompanyListActivity companyListActivity) {
        this.activity = companyListActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.rotateCloseAnimator.start();
    }
}
