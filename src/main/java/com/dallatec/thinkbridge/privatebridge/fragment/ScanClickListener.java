/*
 * Handles the scan button on the home fragment. A user who is not logged in is sent to
 * LoginActivity. A logged-in user without camera permission gets a permission request and a toast.
 * Otherwise ScanActivity opens. The chosen Intent is stored on the fragment and started only when
 * it is not null.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.ScanActivity;

class ScanClickListener implements View.OnClickListener {
    final HomeChangeActivityFragment fragment;

    ScanClickListener(HomeChangeActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PrefsUtil.getBoolean("islogin", false)) {
            int ret = ContextCompat.checkSelfPermission(this.fragment.getActivity(), "android.permission.CAMERA");
            // -1 is PackageManager.PERMISSION_DENIED. In that case the permission is requested
            // with request code 2 and no new intent is assigned here.
            if (ret == -1) {
                this.fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 2);
                ToastUtil.showToastBottom("您为开启相机权限,请在“设置”中开启后重试···");
            } else {
                this.fragment.intent = new Intent(this.fragment.activity, ScanActivity.class);
            }
        } else {
            this.fragment.intent = new Intent(this.fragment.activity, LoginActivity.class);
        }
        // Starts whatever intent the fragment field holds.
        if (this.fragment.intent != null) {
            this.fragment.startActivity(this.fragment.intent);
        }

    }
}
