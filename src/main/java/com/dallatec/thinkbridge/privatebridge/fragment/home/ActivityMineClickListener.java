/*
 * Opens the My Activity screen from ActivityFragment when the stored login flag is set, and the
 * login screen otherwise.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyActivityActivity;

/**
 * Provides the ClickListener that jumps to the My Activity page
 *
 */
class ActivityMineClickListener implements View.OnClickListener {
  final ActivityFragment fragment;

  ActivityMineClickListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent;
    // A missing islogin preference reads as false, so a user with no stored flag is sent to
    // LoginActivity.
    if (PrefsUtil.getBoolean("islogin",false)) {
      intent = new Intent(fragment.activity, MyActivityActivity.class);
    } else {
      intent = new Intent(fragment.activity, LoginActivity.class);
    }
    fragment.startActivity(intent);
  }
}
