/*
 * Dismiss listener for the report popup that restores the activity window's alpha to fully opaque.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 功能：PopupWindow状态监听器，使window的透明度为1.0
 */

class ReportPopupDismissListener implements PopupWindow.OnDismissListener {
    final ReportActivity activity;

    ReportPopupDismissListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The attributes are fetched, changed and set back, because the new alpha takes effect
        // only once setAttributes is called.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }
}
