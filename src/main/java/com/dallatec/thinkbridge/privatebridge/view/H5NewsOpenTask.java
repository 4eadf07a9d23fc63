/*
 * Runnable that opens another H5NewsActivity for the given URL, using the activity held by the JS
 * bridge as the context.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;

class H5NewsOpenTask implements Runnable
{
    final H5NewsActivity.JsInterface bridge;

    final String url;

    H5NewsOpenTask(H5NewsActivity.JsInterface bridge, String url)
    {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run()
    {
        Intent webviewIntent = new Intent(bridge.activity, H5NewsActivity.class);
        // The URL travels under the extra key id, so the opened screen must read it from there.
        webviewIntent.putExtra("id", this.url);
        bridge.activity.startActivity(webviewIntent);
    }
}
