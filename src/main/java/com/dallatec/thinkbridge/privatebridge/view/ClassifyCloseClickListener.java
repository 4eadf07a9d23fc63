/*
 * Dismisses the activity's popupWindow when the bound view is tapped, reading the field at click
 * time.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

class ClassifyCloseClickListener implements View.OnClickListener {
    final ClassifyActivity activity;

    ClassifyCloseClickListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.popupWindow.dismiss();
    }
}
