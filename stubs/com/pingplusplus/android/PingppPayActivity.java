// Stand-in for the Ping++ payment screen: pays nothing and finishes at once with the result extras (pay_result, error_msg, extra_msg).
// In the tests' paid mode it first tells the merchant's server, as Ping++'s cloud would, through the charge's notify_url.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PingppPayActivity extends Activity {

    /** The charge handed over by Pingpp.createPayment. */
    static final String EXTRA_CHARGE = "charge";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (Pingpp.paidForTests) {
            notifyPaid(getIntent().getStringExtra(EXTRA_CHARGE));
            result.putExtra("pay_result", "success");
            result.putExtra("error_msg", "");
        } else {
            result.putExtra("pay_result", "fail");
            result.putExtra("error_msg", "no payment channel available");
        }
        result.putExtra("extra_msg", "");
        setResult(RESULT_OK, result);
        finish();
    }

    private static void notifyPaid(String charge) {
        final String url;
        try {
            url = new org.json.JSONObject(charge).optString("notify_url");
        } catch (org.json.JSONException e) {
            return;
        }
        Thread call = new Thread(() -> {
            try {
                new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().close();
            } catch (java.io.IOException | IllegalArgumentException ignored) {
                // An unreachable server is not told; the order then stays unpaid there.
            }
        });
        call.start();
        try {
            call.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
