/*
 * Opens the phone dialer with CompanyDetailsActivity's stored phone number, unless the shown phone
 * text, trimmed, is the "暂无" placeholder.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PhoneDialClickListener implements View.OnClickListener {
    final CompanyDetailsActivity activity;

    PhoneDialClickListener(CompanyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!(activity.companyDetailsPhone
                .getText()
                .toString()
                .trim()
                .equals("暂无"))) {
            // ACTION_DIAL only fills in the dialer, and the user still has to place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.phone));
            activity.startActivity(intent);
        }
    }
}
