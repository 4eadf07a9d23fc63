/*
 * Callback run when a PopupWindowHelper popup on the scan screen is dismissed; it logs the event
 * and calls startSpot on mZXingView.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.util.Log;

import com.dallatec.thinkbridge.privatebridge.utils.popup.PopupWindowHelper;

class ScanDismissListener implements PopupWindowHelper.OnDismissCallback {
    final ScanActivity activity;

    ScanDismissListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Log.d("--", "onDismiss: ");
        // Every close of the popup, whatever triggers it, leads to this call.
        activity.mZXingView.startSpot();
    }
}
