/*
 * Sets the details screen's window alpha back to 1.0 when a popup closes, undoing any dimming
 * applied while it was shown; no other attribute changes.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

class HomePopupDismissListener implements PopupWindow.OnDismissListener {
    final HomeDetailsActivity activity;

    HomePopupDismissListener(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
    }
}
