/*
 * On each page selection, resizes the pager for the selected page and scrolls the details
 * container back to the top.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;

import com.dallatec.thinkbridge.privatebridge.R;

class RecruitPageChangeListener implements ViewPager.OnPageChangeListener {

    final RecruitDetailsActivity activity;

    RecruitPageChangeListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.recruitViewpager.resetHeight(position);
        ((NestedScrollView) activity.findViewById(R.id.item_detail_container)).scrollTo(0, 0);

    }

    /**
     * Scroll progress and scroll state changes are ignored; only the final selection triggers
     * work.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
