/*
 * Restores the activity window to full opacity when a popup window is dismissed, by setting the
 * window's alpha to 1 and reapplying its attributes.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ResetWindowAlphaListener implements PopupWindow.OnDismissListener {
    final MyInfoActivity activity;
    ResetWindowAlphaListener(MyInfoActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
        lp.alpha = 1f;
        this.activity.getWindow().setAttributes(lp);
    }
}
