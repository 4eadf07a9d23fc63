/*
 * Wraps a single-method callback interface that delivers one boolean result.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

public class Callbacks {
    public interface BooleanCallback {
        void onResult(boolean value);
    }
}
