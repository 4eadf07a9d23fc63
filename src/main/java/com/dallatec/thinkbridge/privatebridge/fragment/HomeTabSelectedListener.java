/*
 * Styles the custom view of each TabLayout tab and keeps a ViewPager and its fragments in step
 * with the selection, reading the pager and the fragment list from HomeChangeActivityFragment. A
 * selected tab gets dark bold text and a visible underline, and the pager moves to the same
 * position. The position is saved in BundleStore, and the fragment at that index is told it is now
 * shown. An unselected tab gets lighter normal text and a hidden underline.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;

class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final HomeChangeActivityFragment fragment;

    HomeTabSelectedListener(HomeChangeActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab needs a custom view that holds tablayout_title and tablayout_title_line, or
        // these lookups fail.
        TextView textView = (TextView)tab.getCustomView().findViewById(R.id.tablayout_title);
        View view = tab.getCustomView().findViewById(R.id.tablayout_title_line);
        textView.setSelected(true);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTypeface(Typeface.defaultFromStyle(1));
        view.setVisibility(View.VISIBLE);
        // Tab positions must match the pager pages and the fragments list index for index.
        // onHiddenChanged(false) runs that fragment's becoming-visible logic.
        this.fragment.homeChangeActivityViewPager.setCurrentItem(tab.getPosition());
        BundleStore.putInt("index", tab.getPosition());
        ((Fragment)this.fragment.fragments.get(tab.getPosition())).onHiddenChanged(false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = (TextView)tab.getCustomView().findViewById(R.id.tablayout_title);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTypeface(Typeface.defaultFromStyle(0));
        View view = tab.getCustomView().findViewById(R.id.tablayout_title_line);
        textView.setSelected(false);
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
