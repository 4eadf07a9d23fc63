/*
 * Back button handler for MainBodyActivity; a click finishes the activity with no confirmation and
 * no result set.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

/**
 * 点击返回关闭页面
 */
class MainBodyBackListener implements View.OnClickListener {

    final MainBodyActivity activity;
    /** 构造方法 */
    MainBodyBackListener(MainBodyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
