package com.dallatec.thinkbridge.privatebridge.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * While a forced update is shown, the back key leaves the app instead of reaching the dialog.
 */
class ForceUpdateKeyListener implements DialogInterface.OnKeyListener {
    final VersionCheckCallback callback;

    ForceUpdateKeyListener(VersionCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            callback.activity.finish();
            return true;
        }
        return false;
    }
}
