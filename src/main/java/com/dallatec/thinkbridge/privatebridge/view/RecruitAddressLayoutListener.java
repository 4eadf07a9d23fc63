/*
 * Adds the measured height of the recruit address view to the activity's pendingIndex once, on
 * that view's first global layout, then unregisters itself.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.ViewTreeObserver;

class RecruitAddressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RecruitDetailsActivity activity;

    RecruitAddressLayoutListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first means later layout passes cannot add the height again.
        activity.recruitDetailsAddress.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.pendingIndex += activity.recruitDetailsAddress.getHeight();
    }
}
