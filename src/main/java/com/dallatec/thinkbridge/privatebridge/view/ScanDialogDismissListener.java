/*
 * When the dialog this listener is attached to is dismissed, it calls startSpot on the scan
 * activity's mZXingView.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.DialogInterface;

final class ScanDialogDismissListener implements DialogInterface.OnDismissListener {
    final ScanActivity activity;

    ScanDialogDismissListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.mZXingView.startSpot();
    }
}
