/*
 * When the scan screen's popup closes, restores the window to full opacity and restarts spotting
 * on the scanner view.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ScanPopupDismissListener implements PopupWindow.OnDismissListener
{
    final ScanActivity activity;

    ScanPopupDismissListener(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss()
    {
        //pop窗口关闭时恢复透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        // Runs on every dismissal of the popup, whatever closed it.
        activity.mZXingView.startSpot();
    }
}
