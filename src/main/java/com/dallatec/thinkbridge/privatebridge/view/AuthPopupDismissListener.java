/*
 * Reverses the 0.6 dimming that AuthInputClickListener applies when it shows the duties popup,
 * setting the window alpha back to 1.0 through that listener's activity reference.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

 class AuthPopupDismissListener implements PopupWindow.OnDismissListener {
    final AuthInputClickListener owner;

    AuthPopupDismissListener(AuthInputClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = owner.activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        owner.activity.getWindow().setAttributes(params);
    }
}
