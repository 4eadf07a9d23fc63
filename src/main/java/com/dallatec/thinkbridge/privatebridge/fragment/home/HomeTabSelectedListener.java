/*
 * Keeps HomeFragment's tab strip and view pager in step: when a tab is selected its custom title
 * turns orange and bold, its underline shows, and the pager jumps to the same position; when a tab
 * loses selection those changes are reversed.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;

/**
 * Provides the OnTabSelectedListener that highlights the selected tab and switches the view pager to it
 *
 */
class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
  final HomeFragment fragment;

  HomeTabSelectedListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Assumes every tab has a custom view containing both tablayout_title and
    // tablayout_title_line; without them these lookups fail.
    TextView tv = tab.getCustomView().findViewById(R.id.tablayout_title);
    View tabView = tab.getCustomView().findViewById(R.id.tablayout_title_line);
    tv.setSelected(true);
    tv.setTextColor(Color.parseColor("#E6530D"));
    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));///字体加粗
    tabView.setVisibility(View.VISIBLE);
    fragment.homeViewpager.setCurrentItem(tab.getPosition());
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    TextView tv = tab.getCustomView().findViewById(R.id.tablayout_title);
    tv.setTextColor(Color.parseColor("#666666"));
    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    View tabView = tab.getCustomView().findViewById(R.id.tablayout_title_line);
    tv.setSelected(false);
    // INVISIBLE rather than GONE keeps the underline's space, so switching tabs does not reflow
    // the tab's layout.
    tabView.setVisibility(View.INVISIBLE);
  }

  /**
   * Reselecting a tab does nothing, as the pager already shows its page.
   */
  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
