/*
 * Switches the details title bar text as the scroll view moves: above 100 it shows the item title,
 * otherwise a fixed default string, so scrollY 100 itself keeps the default.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;

class HomeScrollListener implements MyScrollView.OnScrollChangedListener {
    final HomeDetailsActivity activity;

    HomeScrollListener(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int scrollY) {
        if (scrollY > 100) {
            activity.customTitleBar.getTitleBarTitle().setText(activity.title);
        } else {
            activity.customTitleBar.getTitleBarTitle().setText("私享桥");
        }
    }
}
