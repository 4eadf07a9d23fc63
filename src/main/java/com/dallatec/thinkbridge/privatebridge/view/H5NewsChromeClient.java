/*
 * Closes the shared WaitDialog once the news page reports full load progress, then passes the
 * event to the default WebChromeClient handling.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.kongzue.dialog.v2.WaitDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class H5NewsChromeClient extends WebChromeClient
{
    final H5NewsActivity activity;

    H5NewsChromeClient(H5NewsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        // Only exactly 100 closes it; intermediate values such as 80 leave the dialog showing.
        if (newProgress == 100)
        {
            WaitDialog.dismiss();
        }
        super.onProgressChanged(view, newProgress);
    }
}
