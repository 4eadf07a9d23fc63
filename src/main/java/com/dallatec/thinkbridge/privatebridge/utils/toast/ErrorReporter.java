package com.dallatec.thinkbridge.privatebridge.utils.toast;

import android.util.Log;

/**
 * Logs a reported value (an error message, an unexpected value) at error level while
 * DebugSwitch has debugging on.
 */
public class ErrorReporter {

    private static final String TAG = "privatebridge";

    public static void report(Object message) {
        if (DebugSwitch.debug) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
