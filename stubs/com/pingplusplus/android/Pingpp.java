// Stand-in for the Ping++ payment SDK (Pingpp): no payment channel is reachable here, so a payment ends unpaid ("fail").
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 0x7101;

    public static boolean DEBUG;

    /** Starts PingppPayActivity, whose result reaches the activity's onActivityResult. */
    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PingppPayActivity.class);
        intent.putExtra(PingppPayActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
