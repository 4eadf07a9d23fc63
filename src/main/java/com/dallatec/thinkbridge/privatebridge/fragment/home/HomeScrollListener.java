/*
 * Shows the fragment's homeActionbutton while the reported scroll value is greater than the scroll
 * view's height, and removes it from layout otherwise.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;

class HomeScrollListener implements MyScrollView.OnScrollChangedListener {
    final RecommendFragment fragment;

    HomeScrollListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onScrollChanged(int i) {
        // The test is strict: with a height of 1200, a value of 1201 shows the button and 1200
        // hides it.
        if (i > this.fragment.myscrollview.getHeight()) {
            this.fragment.homeActionbutton.setVisibility(View.VISIBLE);
        } else {
            this.fragment.homeActionbutton.setVisibility(View.GONE);
        }
    }
}
