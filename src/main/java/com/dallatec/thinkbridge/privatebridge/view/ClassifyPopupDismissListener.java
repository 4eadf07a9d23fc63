/*
 * When the category popup closes, runs the activity's collapse animation and increments
 * menuToggleCount, so each dismissal, however triggered, is counted once.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.widget.PopupWindow;

/** PopupWindow消失时执行折叠动画 */
class ClassifyPopupDismissListener implements PopupWindow.OnDismissListener {

    final ClassifyActivity activity;

    ClassifyPopupDismissListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.collapseAnimator.start();
        activity.menuToggleCount++;
    }
}
