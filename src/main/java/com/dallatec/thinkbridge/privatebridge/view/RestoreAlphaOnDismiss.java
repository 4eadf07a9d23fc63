/*
 * When a popup on the site details screen closes, sets the window alpha back to 1, fully opaque.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 恢复背景透明度监听类
 *
 */
class RestoreAlphaOnDismiss implements PopupWindow.OnDismissListener {

    final SiteTestingDetailsActivity activity;

    RestoreAlphaOnDismiss(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The params must be written back with setAttributes; changing the returned object alone
        // does not update the window.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1;
        activity.getWindow().setAttributes(params);
    }
}
