/*
 * Click handler that opens CreatePrakOrEnterpriseActivity from the owning AuthenticationActivity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

/**
 * 功能：创建园区或企业
 */
class AuthenticationCreateClickListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    AuthenticationCreateClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent createAuthIntent = new Intent(activity, CreatePrakOrEnterpriseActivity.class);
        // currentType is read at click time, not when the listener is built, so the "typeInt"
        // extra carries whatever value the activity holds when the user taps.
        createAuthIntent.putExtra("typeInt", activity.currentType);
        activity.startActivity(createAuthIntent);
    }
}
