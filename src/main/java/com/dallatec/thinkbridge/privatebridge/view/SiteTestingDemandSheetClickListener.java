/*
 * Opens the demand sheet list screen on tap with an intent carrying no extras, leaving the details
 * screen open beneath it.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.demandsheet.DemandSheetActivity;

class SiteTestingDemandSheetClickListener implements View.OnClickListener {
    final SiteTestingDetailsActivity activity;

    SiteTestingDemandSheetClickListener(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.context, DemandSheetActivity.class));
    }
}
