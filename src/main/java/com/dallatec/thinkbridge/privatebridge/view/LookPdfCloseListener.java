/*
 * Close button handler for the PDF viewer that simply finishes LookPdfActivity and returns to the
 * previous screen.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

/** 关闭PDF查看页面 */
class LookPdfCloseListener implements View.OnClickListener {

    final LookPdfActivity activity;

    LookPdfCloseListener(LookPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
