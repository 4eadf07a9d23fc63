// Stand-in for the Umeng share SDK's statistics (obfuscated g.a.d_2): keeps the share and sign-in records in memory.
package com.umeng.socialize.g.a;

import android.content.Context;

import com.umeng.socialize.c.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class d_2 {

    public static final List<String> records = new ArrayList<>();

    /** A sign-in result. */
    public static void a(Context context, g_2 platform, String result, String error, String label, Map<String, String> data) {
        records.add("auth " + platform + " " + result + " " + error + " " + label);
    }

    /** A profile result; flag is the caller's own. */
    public static void a(Context context, g_2 platform, String result, boolean flag, String error, String label, Map<String, String> data) {
        records.add("info " + platform + " " + result + " " + flag + " " + error + " " + label);
    }

    /** A share result. */
    public static void a(Context context, g_2 platform, String result, String error, String label) {
        records.add("share " + platform + " " + result + " " + error + " " + label);
    }
}
