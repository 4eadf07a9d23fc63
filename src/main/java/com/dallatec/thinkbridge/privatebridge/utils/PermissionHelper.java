/*
 * Runs one runtime-permission request for an Activity, taking the permission list, request code
 * and result callbacks from a PermissionInterface. Call requestPermissions first. When the system
 * dialog is shown, the Activity must forward its permission result to requestPermissionsResult,
 * which then reports success or failure through the same interface.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.dallatec.thinkbridge.privatebridge.myinterface.PermissionInterface;

public class PermissionHelper {
    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(@NonNull Activity activity, @NonNull PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }


    public void requestPermissions() {

        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
        // getDeniedPermissions gives null below Android M or when all are granted, so success is
        // reported at once without a dialog.
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode());
        } else {
            mPermissionInterface.requestPermissionsSuccess();
        }

    }


    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == mPermissionInterface.getPermissionsRequestCode()) {//是本类发起的权限申请
            boolean isAllGrand = true;
            // An empty grantResults array leaves isAllGrand true and is reported as success.
            for (int grantResult : grantResults) {//遍历有没有被用户允许
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    isAllGrand = false;//如果有任意权限被拒绝
                    break;
                }
            }

            if (isAllGrand) {//判断结构
                mPermissionInterface.requestPermissionsSuccess();
            } else {
                mPermissionInterface.requestPermissionsFail();
            }
            return true;
        }

        return false;//请求码不匹配返回false
    }
}
