/*
 * Opens the demand-sheet popup at the bottom of the screen and dims the window behind it. If there
 * are no sheets, an empty-list hint is added first.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

class SiteTestingShowDemandSheetClickListener implements View.OnClickListener {
    final SiteTestingDetailsActivity activity;

    SiteTestingShowDemandSheetClickListener(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Until the demand-sheet list has arrived, a tap does nothing.
        if (this.activity.demandSheets == null || this.activity.addResourceAdapter == null) {
            return;
        }
        if (this.activity.demandSheets.size() == 0) {
            TextView emptyView = new TextView(this.activity.context);
            emptyView.setText("您还没有创建需求单，快去创建一个吧~");
            // setHeight takes pixels, so the 40 is not scaled by screen density.
            emptyView.setHeight(40);
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setTextSize(14.0F);
            this.activity.addResourceAdapter.setEmptyView(emptyView);
        }

        // 80 is Gravity.BOTTOM, so the popup is placed at the bottom of the window that holds the
        // add button.
        this.activity.bottomSheetDialog.showAtLocation(this.activity.addDemandsheetBtn, 80, 0, 0);
        // dim the window behind the popup
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        // The window stays at 0.4 alpha until something sets it back.
        attributes.alpha = 0.4F;
        this.activity.getWindow().setAttributes(attributes);
    }
}
