package com.dallatec.thinkbridge.privatebridge.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's own version, read from the package manager.
 */
public class AppUtils {

    /** 0 when the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static class VersionCode {

        /** "" when the package cannot be read. */
        public static String getVersionName(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
