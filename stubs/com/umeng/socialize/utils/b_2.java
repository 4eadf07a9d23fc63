// Stand-in for the Umeng share SDK's context holder (obfuscated utils.b_2).
package com.umeng.socialize.utils;

import android.content.Context;

public class b_2 {

    private static Context context;

    public static void b(Context appContext) {
        context = appContext;
    }

    public static Context a() {
        return context;
    }

    /** The app's folder name: its package name, "" before the SDK is set up. */
    public static String c() {
        return context == null ? "" : context.getPackageName();
    }
}
