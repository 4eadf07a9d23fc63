/*
 * Styles the custom tab views and keeps the pager and load-more in step with the selected tab. A
 * selected tab gets dark bold text and a visible underline. An unselected tab gets grey normal
 * text, with the underline made invisible but still taking its space.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.fragment.recruit.RecruitDetailsNewsFragment;

class RecruitDetailsTabListener implements TabLayout.OnTabSelectedListener {
    final RecruitDetailsActivity activity;

    RecruitDetailsTabListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab must have a custom view that holds both of these ids.
        TextView title = tab.getCustomView().findViewById(R.id.tablayout_title);
        View line = tab.getCustomView().findViewById(R.id.tablayout_title_line);
        title.setSelected(true);
        title.setTextColor(Color.parseColor("#333333"));
        // Style 1 is Typeface.BOLD; style 0 below is Typeface.NORMAL.
        title.setTypeface(Typeface.defaultFromStyle(1));
        line.setVisibility(View.VISIBLE);
        this.activity.recruitViewpager.setCurrentItem(tab.getPosition());
        // Load-more is on only when the fragment at the tab's position is a news fragment, so
        // fragments must be in the same order as the tabs.
        if (this.activity.fragments.get(tab.getPosition()) instanceof RecruitDetailsNewsFragment) {
            this.activity.refreshLayout.setEnableLoadMore(true);
        } else {
            this.activity.refreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView title = tab.getCustomView().findViewById(R.id.tablayout_title);
        title.setTextColor(Color.parseColor("#666666"));
        title.setTypeface(Typeface.defaultFromStyle(0));
        View line = tab.getCustomView().findViewById(R.id.tablayout_title_line);
        title.setSelected(false);
        line.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
