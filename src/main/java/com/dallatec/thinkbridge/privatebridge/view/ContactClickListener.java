package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the platform's contact number, as HomeDetailsActivity's contact button does.
 */
class ContactClickListener implements View.OnClickListener {
    final SiteTestingDetailsActivity activity;

    ContactClickListener(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000")));
    }
}
