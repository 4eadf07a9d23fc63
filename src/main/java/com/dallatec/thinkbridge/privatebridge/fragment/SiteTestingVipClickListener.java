/*
 * Handles a tap on the VIP prompt in site testing. It begins the hideAnimated call on vipTipView,
 * then starts MyVipEquityActivity.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity;

class SiteTestingVipClickListener implements View.OnClickListener {

    final SiteTestingFragment fragment;

    SiteTestingVipClickListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.fragment.vipTipView.hideAnimated();
        this.fragment.startActivity(new Intent(this.fragment.activity, MyVipEquityActivity.class));
    }
}
