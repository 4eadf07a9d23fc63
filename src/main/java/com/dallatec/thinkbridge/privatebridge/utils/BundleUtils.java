/*
 * Keeps key-value pairs in one static Bundle shared across the whole process, created lazily by
 * the two save methods.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.os.Bundle;

import java.io.Serializable;

public class BundleUtils {

    private static Bundle bundle = null;

    public static void savBean(String key, Serializable serializable) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(key, serializable);
    }

    public static void savInt(String key, int num) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt(key, num);
    }

    /**
     * Only savBean and savInt create the bundle, so a get or remove before any save meets a null
     * bundle.
     */
    public static Serializable getSerializable(String key) {
        return bundle.getSerializable(key);
    }

    public static int getInt(String key) {
        return bundle.getInt(key);
    }

    public static void remove(String key) {
        bundle.remove(key);
    }


}
