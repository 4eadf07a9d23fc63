// Stand-in for the bank SDK's UnionPay screen (CcbUnionPayActivity): no UnionPay client is reachable here, so it reports the payment unpaid and closes.
package com.ccb.ccbnetpay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ccb.sdk.pay.util.ResponseVerifier;

public class CcbUnionPayActivity extends Activity {

    private static final String EXTRA_URL = "url";

    /** The intent that opens the UnionPay page at url. */
    public static Intent a(Context context, String url) {
        return new Intent(context, CcbUnionPayActivity.class).putExtra(EXTRA_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResponseVerifier.getInstance().notifyFailure("银联支付未完成\n" + getIntent().getStringExtra(EXTRA_URL));
        finish();
    }
}
