/*
 * Switches the demand-sheet list between its tabs. Selecting a tab styles its custom title,
 * records its position in the activity, empties the loaded sheets, resets that tab's page counter
 * to 1 and reloads through loadCurrentPage. Unselecting only restores the normal style. The
 * recorded position later decides which counter the refresh and load-more listeners change.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;

/**
 * 需求单列表页 TabLayout 的选中监听
 */
class DemandSheetTabListener implements TabLayout.OnTabSelectedListener {
    private View tabTitleLine;

    final DemandSheetActivity activity;

    DemandSheetTabListener(DemandSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab needs a custom view holding tablayout_title and tablayout_title_line; the
        // lookups assume both exist.
        activity.tabTitleView = (TextView) tab.getCustomView().findViewById(R.id.tablayout_title);
        tabTitleLine = tab.getCustomView().findViewById(R.id.tablayout_title_line);
        activity.tabTitleView.setSelected(true);
        activity.tabTitleView.setTextColor(Color.parseColor("#E65325"));
        activity.tabTitleView.setTextSize(14);
        activity.tabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tabTitleLine.setVisibility(View.VISIBLE);
        // This position is what the refresh and load-more listeners read to pick pendingPage or
        // submittedPage.
        activity.currentTab = tab.getPosition();
        // 清空了原有状态的需求单，开启新的状态的
        activity.demandSheets.clear();
        // Tab 0 is the draft tab: it hides the status badge and pages with pendingPage. Other tabs
        // page with submittedPage.
        if (activity.currentTab == 0) {
            activity.isDraftTab = true;
            activity.listAdapter.setHideState(true);
            activity.pendingPage = 1;
        } else {
            activity.isDraftTab = false;
            activity.submittedPage = 1;
            activity.listAdapter.setHideState(false);
        }
        activity.loadCurrentPage();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Reverts the colour, weight, selection and underline; the size stays 14, the same as the
        // selected state.
        activity.tabTitleView = (TextView) tab.getCustomView().findViewById(R.id.tablayout_title);
        activity.tabTitleView.setTextColor(Color.parseColor("#333333"));
        activity.tabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        activity.tabTitleView.setTextSize(14);
        tabTitleLine = tab.getCustomView().findViewById(R.id.tablayout_title_line);
        activity.tabTitleView.setSelected(false);
        tabTitleLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Reselecting does nothing, so tapping the current tab neither clears nor reloads the list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
