/*
 * Wraps a caller's listener for the alert's negative button: the listener, if any, runs while the
 * dialog is still showing, and then the dialog is dismissed.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final SimpleAlertDialog dialog;
    final View.OnClickListener listener;
    NegativeClickListener(SimpleAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        // Reached only if the listener returns normally; an exception thrown by it skips the
        // dismissal.
        dialog.dismiss();
    }
}
