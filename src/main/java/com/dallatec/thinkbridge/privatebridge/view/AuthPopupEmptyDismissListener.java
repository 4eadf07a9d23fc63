/*
 * A popup dismiss callback for the authentication screen whose onDismiss does nothing, so window
 * attributes such as alpha stay as they are.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.widget.PopupWindow;

 class AuthPopupEmptyDismissListener implements PopupWindow.OnDismissListener {
    final AuthenticationInfoActivity activity;

    AuthPopupEmptyDismissListener(AuthenticationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
