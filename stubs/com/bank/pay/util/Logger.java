// Stand-in for the bank pay SDK's logger (com.bank.pay.util.Logger).
package com.bank.pay.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "BankPaySdk";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logWithTag(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
