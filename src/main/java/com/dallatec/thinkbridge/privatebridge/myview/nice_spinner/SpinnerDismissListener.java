/*
 * When the spinner's popup closes, runs the arrow animation with false unless the spinner's arrow
 * is hidden.
 */
package com.dallatec.thinkbridge.privatebridge.myview.nice_spinner;

import android.widget.PopupWindow;

class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    final NiceSpinner spinner;

    SpinnerDismissListener(NiceSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onDismiss() {
        if (!spinner.isArrowHidden) {
            spinner.animateArrow(false);
        }
    }
}
