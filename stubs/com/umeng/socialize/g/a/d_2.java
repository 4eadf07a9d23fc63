// Stand-in for the Umeng share SDK's statistics (obfuscated g.a.d_2): no statistics server here; nothing reads the share and sign-in records, so it keeps nothing.
package com.umeng.socialize.g.a;

import android.content.Context;

import com.umeng.socialize.c.g_2;

import java.util.Map;

public class d_2 {

    /** A sign-in result. */
    public static void a(Context context, g_2 platform, String result, String error, String label, Map<String, String> data) {
    }

    /** A profile result; flag is the caller's own. */
    public static void a(Context context, g_2 platform, String result, boolean flag, String error, String label, Map<String, String> data) {
    }

    /** A share result. */
    public static void a(Context context, g_2 platform, String result, String error, String label) {
    }
}
