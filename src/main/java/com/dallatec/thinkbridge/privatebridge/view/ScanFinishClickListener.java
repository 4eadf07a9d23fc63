/*
 * Click handler that closes the scan screen by finishing ScanActivity, without setting any result
 * first.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

/**
 * 功能：关闭当前界面
 */
class ScanFinishClickListener implements View.OnClickListener {
    final ScanActivity activity;

    ScanFinishClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
