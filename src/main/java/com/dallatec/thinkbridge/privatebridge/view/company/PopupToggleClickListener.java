/*
 * Shows or hides signOutDialog on click: a showing popup is dismissed, and otherwise the popup is
 * shown centered over the content view and the window is dimmed to 0.6 alpha.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.View;
import android.view.WindowManager;
import android.view.Gravity;

class PopupToggleClickListener implements View.OnClickListener {
    final CompanyDetailsActivity activity;

    PopupToggleClickListener(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.signOutDialog.isShowing()) {
            this.activity.signOutDialog.dismiss();
            return;
        }
        this.activity.signOutDialog.showAtLocation((View) this.activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 0.6f;
        this.activity.getWindow().setAttributes(attributes);
        // Registering the dismiss listener after showing still works because it runs only on
        // dismissal, and it restores alpha 1.0 however the popup closes.
        this.activity.signOutDialog.setOnDismissListener(new PopupDismissAlphaListener(this));
    }
}
