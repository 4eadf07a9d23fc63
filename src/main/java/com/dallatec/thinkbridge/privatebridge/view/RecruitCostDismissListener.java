/*
 * Sets the activity window's alpha back to 1.0 when the popup closes, so any dimming applied when
 * it opened is undone.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

class RecruitCostDismissListener implements PopupWindow.OnDismissListener {
    final RecruitCostActivity activity;

    RecruitCostDismissListener(RecruitCostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 1.0F;
        // The change only takes effect once the attributes are set back on the window.
        this.activity.getWindow().setAttributes(attributes);
    }
}
