/*
 * On each page change of the company details pager, calls resetHeight for the new page index and
 * scrolls the enclosing NestedScrollView back to the top. Scroll progress and scroll state are
 * ignored.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;

import com.dallatec.thinkbridge.privatebridge.R;

class CompanyPageChangeListener implements ViewPager.OnPageChangeListener {
    final CompanyDetailsActivity activity;

    CompanyPageChangeListener(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.companyViewpager.resetHeight(i);
        ((NestedScrollView) this.activity.findViewById(R.id.item_detail_container)).scrollTo(0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
