package com.dallatec.thinkbridge.privatebridge.view;

import android.content.DialogInterface;

final class ScanDismissListener2 implements DialogInterface.OnDismissListener {
    final ScanActivity activity;

    ScanDismissListener2(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal of the dialog, however it was closed.
        activity.mZXingView.l();
    }
}
