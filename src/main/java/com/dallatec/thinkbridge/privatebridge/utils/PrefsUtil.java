/*
 * Reads and writes values in one private SharedPreferences file named "data" through static
 * methods. The first call of any method opens the file from MyApplication.appContext and caches it
 * in the shared static field; later calls reuse it. That context must therefore be set before the
 * first call. Getters return the supplied default when the key is absent. SharedPreferences throws
 * ClassCastException when a key holds a different type. Every write goes through apply, which
 * updates the in-memory values at once and saves to disk in the background, so a following getter
 * already sees the new value.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallatec.thinkbridge.privatebridge.application.MyApplication;

public class PrefsUtil {

    private static SharedPreferences prefs;

    public static boolean getBoolean(String key, boolean defValue) {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean2(String key, boolean value) {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void remove2(String key) {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).apply();
    }

    public static void putString2(String key, String value) {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).apply();
    }

    public static void clear2() {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        // Removes every key in the "data" file, not only those written through this class.
        prefs.edit().clear().apply();
    }

    public static void putInt2(String key, int value) {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defValue);
    }

    public static void putLong2(String key, long value) {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        prefs.edit().putLong(key, value).apply();
    }

    public static int getInt(String key, int i) {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, i);
    }

    public static long getLong(String key, long timestamp) {
        if (prefs == null) {
            prefs = MyApplication.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        }
        return prefs.getLong(key, timestamp);
    }
}
