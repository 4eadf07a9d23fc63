/*
 * Guards the scan button in ActivityFragment: a logged-out user is sent to the login screen, a
 * logged-in user without camera permission gets a permission request, and only a logged-in user
 * holding the permission reaches ScanActivity.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.ScanActivity;

/**
 * Provides the ClickListener that launches the ScanActivity
 *
 */
class ActivityScanClickListener implements View.OnClickListener {
  final ActivityFragment fragment;

  ActivityScanClickListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent = null;
    if (PrefsUtil.getBoolean("islogin",false)) {
      int permissionCamera = ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA);
      // When the camera permission is denied, the request is raised with code 2 and intent stays
      // null, so this tap starts no activity.
      if (permissionCamera == PackageManager.PERMISSION_DENIED) {
        //没有获取访问照相机权限
        fragment.requestPermissions(
                new String[]{Manifest.permission.CAMERA}, 2);
      } else {
        intent = new Intent(fragment.activity, ScanActivity.class);
      }
    } else {
      intent = new Intent(fragment.activity, LoginActivity.class);
    }
    if (intent != null) {
      fragment.startActivity(intent);
    }
  }
}
