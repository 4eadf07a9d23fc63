/*
 * Holds the app's custom push-message permission name as a string constant for code to reference.
 */
package com.dallatec.thinkbridge.privatebridge;

public final class Manifest {

    /**
     * Permissions
     */
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dallatec.thinkbridge.privatebridge.permission.JPUSH_MESSAGE";
    }
}
