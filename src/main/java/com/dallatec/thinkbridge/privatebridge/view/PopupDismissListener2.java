package com.dallatec.thinkbridge.privatebridge.view;

import android.widget.PopupWindow;

/** PopupWindow消失时执行折叠动画 */
class PopupDismissListener2 implements PopupWindow.OnDismissListener {

    final ClassifyActivity activity;

    PopupDismissListener2(ClassifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Every dismissal plays the collapse animation and adds one to menuToggleCount.
     */
    @Override
    public void onDismiss() {
        activity.collapseAnimator.start();
        activity.menuToggleCount++;
    }
}
