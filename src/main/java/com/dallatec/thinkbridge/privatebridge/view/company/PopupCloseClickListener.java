/*
 * Closes the activity's classifyPopup when the bound view is clicked, reaching the activity
 * through the PopupHolder that owns this listener.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.View;

/**
 * Describe:企业列表弹窗关闭监听
 */
class PopupCloseClickListener implements View.OnClickListener {

  final CompanyListActivity.PopupHolder owner;

  PopupCloseClickListener(CompanyListActivity.PopupHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.activity.classifyPopup.dismiss();
  }

}
