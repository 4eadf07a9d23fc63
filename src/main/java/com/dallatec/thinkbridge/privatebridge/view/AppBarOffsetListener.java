/*
 * Switches the activity's title text as the app bar collapses, showing the company name once the
 * scrolled distance passes the height of the recruit name view.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final RecruitDetailsActivity activity;
    int titleThreshold;

    AppBarOffsetListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        titleThreshold = activity.recruitDetailsName.getHeight();
        // The offset is 0 when expanded and grows negative while collapsing, hence the absolute
        // value.
        if (Math.abs(verticalOffset) > titleThreshold) {
            activity.titleText.setText(activity.companyName);
        } else {
            activity.titleText.setText(activity.titleString);
        }
    }
}
