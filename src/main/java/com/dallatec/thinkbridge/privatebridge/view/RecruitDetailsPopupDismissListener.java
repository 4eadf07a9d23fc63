/*
 * Returns the activity window to full opacity when its popup closes. The new alpha applies only
 * once the attributes are set back on the window.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

class RecruitDetailsPopupDismissListener implements PopupWindow.OnDismissListener {
    final RecruitDetailsActivity activity;

    RecruitDetailsPopupDismissListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 1.0F;
        this.activity.getWindow().setAttributes(attributes);
    }
}
