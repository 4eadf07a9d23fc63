/*
 * Sets the activity window's alpha back to 1.0 when the popup it is attached to closes. It does
 * the same as PopupDismissAlphaListener but holds the activity directly.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.WindowManager;
import android.widget.PopupWindow;

class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    final CompanyDetailsActivity activity;

    WindowAlphaResetListener(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        this.activity.getWindow().setAttributes(attributes);
    }
}
