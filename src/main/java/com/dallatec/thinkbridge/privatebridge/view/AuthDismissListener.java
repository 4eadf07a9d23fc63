/*
 * Restores the authentication screen's window to full opacity when a popup closes, undoing the
 * dimming applied while the popup is shown; it only reads and writes window attributes.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

class AuthDismissListener implements PopupWindow.OnDismissListener {
    final AuthenticationInfoActivity activity;

    AuthDismissListener(AuthenticationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
    }
}
