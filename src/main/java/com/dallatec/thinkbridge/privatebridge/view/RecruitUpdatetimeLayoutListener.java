/*
 * Adds the height of the recruit update-time view to the activity's pendingIndex on its first
 * global layout, once only.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.ViewTreeObserver;

class RecruitUpdatetimeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RecruitDetailsActivity activity;

    RecruitUpdatetimeLayoutListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener before adding keeps repeated layout passes from counting the
        // height more than once.
        activity.recruitDetailsUpdatetime.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.pendingIndex += activity.recruitDetailsUpdatetime.getHeight();
    }
}
