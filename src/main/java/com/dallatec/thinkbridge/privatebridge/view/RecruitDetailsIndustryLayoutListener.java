/*
 * Adds the industry list's measured height to pendingIndex once, after its first layout. The
 * banner listener then uses that sum in its top margin.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.ViewTreeObserver;

class RecruitDetailsIndustryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RecruitDetailsActivity activity;

    RecruitDetailsIndustryLayoutListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        this.activity.industryRecy.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.activity.pendingIndex = this.activity.pendingIndex + this.activity.industryRecy.getMeasuredHeight();
    }
}
