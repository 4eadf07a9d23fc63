package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class ScanDialogDismissClickListener implements View.OnClickListener {
    final ScanActivity activity;

    ScanDialogDismissClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Click handler that only dismisses errorPopup. Nothing else changes.
        activity.errorPopup.dismiss();
    }
}
