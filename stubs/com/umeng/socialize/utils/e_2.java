// Stand-in for the Umeng share SDK's logger (obfuscated utils.e_2).
package com.umeng.socialize.utils;

import android.util.Log;

public class e_2 {

    private static final String TAG = "umengsocial";

    public static void a(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
