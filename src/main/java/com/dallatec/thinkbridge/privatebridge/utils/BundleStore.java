/*
 * Keeps a single static Bundle as a process-wide key/value store for serializable and int values.
 * Only the put methods create the Bundle, so a put must happen before any get or remove.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.os.Bundle;

import java.io.Serializable;

public class BundleStore {
    private static Bundle bundle;

    public static void putSerializable(String key, Serializable value) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(key, value);
    }

    public static Serializable getSerializable(String key) {
        // Reads from the shared Bundle, which exists only after an earlier put.
        return bundle.getSerializable(key);
    }

    public static void remove(String key) {
        bundle.remove(key);
    }

    public static void putInt(String key, int value) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt(key, value);
    }

    public static int getInt(String key) {
        // A missing key returns the Bundle default of 0.
        return bundle.getInt(key);
    }
}
