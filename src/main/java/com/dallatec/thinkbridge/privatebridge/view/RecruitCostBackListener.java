/*
 * Back handler for RecruitCostActivity: clicking finishes the activity and returns to the previous
 * page without setting a result.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

/** 点击回退到上一个页面 */
class RecruitCostBackListener implements View.OnClickListener {
    final RecruitCostActivity activity;

    RecruitCostBackListener(RecruitCostActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
