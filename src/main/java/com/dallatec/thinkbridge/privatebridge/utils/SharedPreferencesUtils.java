/*
 * Saves and reads booleans, strings, ints and longs in a single SharedPreferences store. Each
 * method first creates the shared sp if it is still null, so any method may be called first, but
 * only after MyApplication.appContext is set. Writes use apply, which updates the in-memory values
 * at once and writes to disk in the background, so a get right after a save already sees the new
 * value.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallatec.thinkbridge.privatebridge.application.MyApplication;

/**
 * SharedPreferences封装类
 */
public class SharedPreferencesUtils {
    /**
     * Created on first use from MyApplication.appContext and reused after that. The file is
     * Constants.SP_NAME in private mode.
     */
    private static SharedPreferences sp;


    /***
     * 存储boolean数据
     */
    public static void saveBoolean(String key, boolean value) {
        if (sp == null) {
            sp = MyApplication.appContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key, value).apply();
    }

    /***
     * 获取boolean数据
     */
    public static boolean getBoolean(String key, boolean defaultvalue) {
        if (sp == null) {
            sp = MyApplication.appContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);

        }
        // Returns defaultvalue when the key is absent. A key saved as another type throws
        // ClassCastException; for example, saveString("k", "1") followed by getBoolean("k", false)
        // throws.
        return sp.getBoolean(key, defaultvalue);
    }

    /**
     * 清空某个key对应的value
     */
    public static void remove(String key) {
        if (sp == null) {
            sp = MyApplication.appContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
        }
        // Affects every type, since the store holds one value per key. Removing an absent key
        // changes nothing.
        sp.edit().remove(key).apply();
    }

    /***
     * 存储String数据
     */
    public static void saveString(String key, String value) {
        if (sp == null) {
            sp = MyApplication.appContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).apply();
    }

    /***
     * 获取String数据
     */
    public static String getString(String key, String defaultvalue) {
        if (sp == null) {
            sp = MyApplication.appContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);

        }
        // Passing null as defaultvalue makes a missing key return null.
        return sp.getString(key, defaultvalue);
    }

    /***
     * 存储int数据
     */
    public static void saveInt(String key, int value) {
        if (sp == null) {
            sp = MyApplication.appContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).apply();
    }

    /***
     * 获取int数据
     */
    public static int getInt(String key, int defaultvalue) {
        if (sp == null) {
            sp = MyApplication.appContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);

        }
        return sp.getInt(key, defaultvalue);
    }

    public static void saveLong(String key, long value) {
        if (sp == null) {
            sp = MyApplication.appContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
        }
        // Longs are a separate type in the store, so a value saved with saveInt must be read back
        // with getInt, not getLong.
        sp.edit().putLong(key, value).apply();
    }


    public static long getLong(String key, long defaultvalue) {
        if (sp == null) {
            sp = MyApplication.appContext.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);

        }
        return sp.getLong(key, defaultvalue);
    }


}
