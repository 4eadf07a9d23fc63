/*
 * Dismiss listener installed by PopupWindowHelper.togglePopup. It restores the host Activity's
 * window alpha to fully opaque, undoing the 0.6 dim, then forwards to the helper's optional
 * dismiss callback.
 */
package com.dallatec.thinkbridge.privatebridge.utils.popup;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 消失的时候，取消背景透明度
 */
class DismissAlphaListener implements PopupWindow.OnDismissListener {
    final PopupWindowHelper owner;

    /**
     * 构造方法
     */
    DismissAlphaListener(PopupWindowHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // owner.context must be an Activity, or this cast throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) owner.context).getWindow().getAttributes();
        lp.alpha = 1.0f;
        ((Activity) owner.context).getWindow().setAttributes(lp);
        if (owner.dismissCallback != null) {
            owner.dismissCallback.onDismiss();
        }
    }
}
