/*
 * Closes the details screen after setting the activity's stored resultCode, so the caller gets
 * that code with no data intent.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class SiteTestingFinishClickListener implements View.OnClickListener {
    final SiteTestingDetailsActivity activity;

    SiteTestingFinishClickListener(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(this.activity.resultCode);
        this.activity.finish();
    }
}
