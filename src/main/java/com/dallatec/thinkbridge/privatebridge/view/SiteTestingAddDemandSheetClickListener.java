/*
 * Opens the screen for creating a new demand sheet on tap. The intent carries no extras, and the
 * details screen stays on the back stack.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.demandsheet.AddDemandSheetActivity;

class SiteTestingAddDemandSheetClickListener implements View.OnClickListener {
    final SiteTestingDetailsActivity activity;

    SiteTestingAddDemandSheetClickListener(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.context, AddDemandSheetActivity.class));
    }
}
