package com.dallatec.thinkbridge.privatebridge.utils.toast;

import android.util.Log;

import com.dallatec.thinkbridge.privatebridge.application.BaseApplication;

/**
 * Turns the app's debug logging on or off. Off until set; on only in debuggable builds.
 */
public class DebugSwitch {

    private static final String TAG = "privatebridge";

    static boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    /** Takes the setting from the running build. */
    public static void init() {
        debug = BaseApplication.debuggable;
    }

    public static void log(Object message) {
        if (debug) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
