/*
 * Handles taps on the banner backed by bannerList. A signed-out user gets the login screen with a
 * bottom slide-in animation and nothing else happens. A signed-in user's tapped entry goes to the
 * fragment's handleBannerClick.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.content.Intent;
import android.view.View;

import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;

class BannerClickListener implements XBanner.OnItemClickListener {
    final RecommendFragment fragment;

    BannerClickListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onItemClick(XBanner xBanner, Object obj, View view, int i) {
        if (!this.fragment.isLogin()) {
            Intent intent = new Intent(this.fragment.activity, LoginActivity.class);
            this.fragment.startActivity(intent);
            this.fragment.activity.overridePendingTransition(R.anim.menu_bottomactivity_in, R.anim.menu_bottom_silent);
            // Returning here drops the tap: it is not handled any further in this method.
            return;
        }
        this.fragment.handleBannerClick(this.fragment.bannerList.get(i));
    }
}
