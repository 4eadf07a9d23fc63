/*
 * Sets the activity window's alpha back to 1 when a popup closes, so a window dimmed through that
 * attribute becomes fully opaque again.
 */
package com.dallatec.thinkbridge.privatebridge.view.bidding;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Describe:招标详情弹窗消失时恢复窗口透明度
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

  final BiddingDetailActivity activity;

  PopupDismissListener(BiddingDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    WindowManager.LayoutParams lp = ((Activity) activity.context).getWindow().getAttributes();
    // The new alpha takes effect only once the params are passed back through setAttributes.
    lp.alpha = 1f;
    ((Activity) activity.context).getWindow().setAttributes(lp);
  }
}
