/*
 * Restores the AppH5Activity window to full opacity when a popup closes.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final AppH5Activity activity;

    PopupDismissListener(AppH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // An alpha of 1.0 is fully opaque. The changed attributes only take effect once they are
        // written back with setAttributes.
        layoutParams.alpha = 1.0f;
        activity.getWindow().setAttributes(layoutParams);
    }
}
