package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the platform's number, as MyUserFragment's "联系示例平台" entry does.
 */
class ContactClickListener implements View.OnClickListener {
    final FreezeOrNotthroughActivity activity;

    ContactClickListener(FreezeOrNotthroughActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345678901")));
    }
}
