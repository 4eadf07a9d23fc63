/*
 * Dismiss listener installed by PopupWindowHelper.showBelow that only forwards to the helper's
 * dismiss callback. The callback is read at dismiss time, so one set after showing still runs.
 */
package com.dallatec.thinkbridge.privatebridge.utils.popup;

import android.widget.PopupWindow;

/**
 * 消失回调
 */

class DismissCallbackListener implements PopupWindow.OnDismissListener {
    final PopupWindowHelper owner;

    DismissCallbackListener(PopupWindowHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (owner.dismissCallback != null) {
            owner.dismissCallback.onDismiss();
        }
    }
}
