/*
 * Adds the measured height of the recruit name view to the activity's pendingIndex once, when it
 * is first laid out.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.ViewTreeObserver;

class RecruitNameLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RecruitDetailsActivity activity;

    RecruitNameLayoutListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Because it removes itself here, a view 60 px tall adds exactly 60 px to pendingIndex.
        activity.recruitDetailsName.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.pendingIndex += activity.recruitDetailsName.getHeight();
    }
}
