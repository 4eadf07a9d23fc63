/*
 * Handles a tap in the dialog of holder.fragment: it dismisses that dialog, then opens
 * ActivityDetailsActivity for the fragment's activityId with isFlag set to true.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.ActivityDetailsActivity;

/**
 * Provides the ClickListener that launches ActivityDetailsActivity
 */
class ActivityDetailsClickListener implements View.OnClickListener {
  /**
   * Everything used on click is reached through holder.fragment.
   */
  final ReapplyDialogBinder holder;

  ActivityDetailsClickListener(ReapplyDialogBinder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    holder.fragment.dialog.doDismiss();
    Intent intent = new Intent(holder.fragment.activity, ActivityDetailsActivity.class);
    intent.putExtra("id", holder.fragment.activityId);
    intent.putExtra("isFlag", true);
    holder.fragment.activity.startActivity(intent);
  }
}
