/*
 * Styles the custom tab views of CompanyDetailsActivity's TabLayout and keeps the view pager and
 * the load-more setting in step with the selected tab. A selected tab gets dark bold text and a
 * visible underline, and the pager moves to the same position. Load-more is enabled only when the
 * fragment at that position is a CompanyDetailsNewsFragment. An unselected tab goes back to grey
 * normal text with its underline hidden.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.fragment.company.CompanyDetailsNewsFragment;

class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    final CompanyDetailsActivity activity;

    TabSelectedListener(CompanyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab needs a custom view containing tablayout_title and tablayout_title_line,
        // otherwise these lookups return nothing and the calls below fail.
        TextView titleText = tab.getCustomView().findViewById(R.id.tablayout_title);
        View titleLine = tab.getCustomView().findViewById(R.id.tablayout_title_line);
        titleText.setSelected(true);
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleLine.setVisibility(View.VISIBLE);
        activity.companyViewpager.setCurrentItem(tab.getPosition());
        // fragments must be indexed like the tabs, since one tab position picks both the page and
        // the fragment that is checked.
        if (activity.fragments.get(tab.getPosition()) instanceof CompanyDetailsNewsFragment) {
            activity.refreshLayout.setEnableLoadMore(true);
        } else {
            activity.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView titleText = tab.getCustomView().findViewById(R.id.tablayout_title);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        View titleLine = tab.getCustomView().findViewById(R.id.tablayout_title_line);
        titleText.setSelected(false);
        // INVISIBLE rather than GONE keeps the underline's space, so the tab's height stays the
        // same in both states.
        titleLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
