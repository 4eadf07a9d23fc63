/*
 * Dialog button handler that opens the fixed Alipay web address in an external viewer. It starts
 * the ACTION_VIEW intent from the activity held by the given PaymentWebViewClient.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenAlipayListener implements DialogInterface.OnClickListener {
    final PaymentWebViewClient webClient;

    OpenAlipayListener(PaymentWebViewClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri alipaySite = Uri.parse("https://d.alipay.com");
        webClient.activity.startActivity(new Intent(Intent.ACTION_VIEW, alipaySite));
    }
}
