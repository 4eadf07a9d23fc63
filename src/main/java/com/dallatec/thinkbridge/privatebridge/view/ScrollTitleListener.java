/*
 * Switches the title bar text between the generic "项目详情" title and the site name depending on how
 * far the details page has scrolled.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;

/** 监听滚动时改变标题 */
class ScrollTitleListener implements MyScrollView.OnScrollChangedListener {

    int titleOffset;
    final SiteTestingDetailsActivity activity;

    ScrollTitleListener(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int scrolledY) {
        // Recomputed on each scroll so it follows layout changes; with a 300px image and a 100px
        // title, scrolling past 400 shows the site name.
        titleOffset = activity.sitetestingImg.getHeight() + activity.sitetestingDetailsTitle.getHeight();
        if (scrolledY > titleOffset) {
            activity.customTitleBar.getTitleBarTitle().setText(activity.siteName);
        } else {
            activity.customTitleBar.getTitleBarTitle().setText("项目详情");
        }
    }
}
