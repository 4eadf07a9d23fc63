/*
 * Click handler that starts SearchPrakEnterpriseActivity from the owning AuthenticationActivity,
 * forwarding two of the activity's fields as extras.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

/**
 * 功能：查找园区或企业
 */
class AuthenticationSearchClickListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    AuthenticationSearchClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent searchIntent = new Intent(activity,SearchPrakEnterpriseActivity.class);
        searchIntent.putExtra("phone",activity.phone);
        // The "showFlag" extra is filled from unusedCounter; both extras are read from the
        // activity at the moment of the click.
        searchIntent.putExtra("showFlag",activity.unusedCounter);
        activity.startActivity(searchIntent);
    }
}
