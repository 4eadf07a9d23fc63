/*
 * Wraps runtime-permission calls with Android version checks. Below M (API 23), where permissions
 * are granted at install, every permission counts as granted and requests are skipped.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * 检查是否拥有权限
     *
     * @param context    上下文
     * @param permission 权限
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 请求权限
     *
     */
    public static void requestPermissions(@NonNull Activity activity, @NonNull String[] permission, int requestCode) {
        // Below M nothing is requested, so no permission result callback follows from this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permission, requestCode);
        }
    }

    /**
     * Lists only the permissions not yet granted, in input order. It returns null, never an empty
     * array, when none are missing or the device is below M.
     */
    public static String[] getDeniedPermissions(Context context, @NonNull String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> needRequestPermissionList = new ArrayList<>();
            for (String perm : permissions) {
                if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissionList.add(perm);
                }
            }

            if (needRequestPermissionList.size() > 0) {
                return needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]);
            }
        }

        return null;
    }

}
