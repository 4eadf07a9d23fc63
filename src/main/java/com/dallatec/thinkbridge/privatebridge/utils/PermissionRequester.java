/*
 * Runs a runtime permission request for the names supplied by an ItemList callback, and reports
 * the outcome to that callback. The callback's size() serves as the request code both when
 * requesting and when matching the result, so it must not change between the two calls.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.dallatec.thinkbridge.privatebridge.callback.ItemList;

/**
 * 名 称：权限请求器
 */
public class PermissionRequester {

    private Activity activity;
    private ItemList callback;

    public PermissionRequester(@NonNull Activity activity, @NonNull ItemList callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void requestPermissions() {
        // getDeniedPermissions returns null below API 23 or when everything is already granted.
        // Both cases go to clear().
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(activity, callback.getTitles());
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            PermissionUtils.requestPermissions(activity, deniedPermissions, callback.size());
        } else {
            callback.clear();
        }
    }

    /**
     * Returns true only when the request code equals the callback's current size, meaning the
     * result was handled here. An empty grantResults array counts as granted, so it also leads to
     * clear().
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        int size = callback.size();
        if (requestCode == size) {
            boolean isPermissionsGranted = true;
            for (int results : grantResults) {
                if (results == PackageManager.PERMISSION_DENIED) {
                    isPermissionsGranted = false;
                    break;
                }
            }
            if(isPermissionsGranted) {
                callback.clear();
            } else {
                callback.reset();
            }
            return true;
        }
        return false;
    }

}
