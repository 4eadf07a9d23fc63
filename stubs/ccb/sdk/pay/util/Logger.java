// Stand-in for the bank pay SDK's logger (ccb.sdk.pay.util.Logger).
package ccb.sdk.pay.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "BankPaySdk";

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void infoWithTag(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
