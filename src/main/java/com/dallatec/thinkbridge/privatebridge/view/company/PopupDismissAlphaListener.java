/*
 * Restores full window opacity when signOutDialog closes, undoing the 0.6 dim that
 * PopupToggleClickListener applies when it shows the popup. It reaches the activity through that
 * listener.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissAlphaListener implements PopupWindow.OnDismissListener {
    final PopupToggleClickListener owner;

    PopupDismissAlphaListener(PopupToggleClickListener popupToggleClickListener) {
        this.owner = popupToggleClickListener;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = this.owner.activity.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        this.owner.activity.getWindow().setAttributes(attributes);
    }
}
