/*
 * Handles a tap on the VIP prompt. It starts hiding vipTipView with hideAnimated, then opens
 * MyVipEquityActivity from the fragment's activity.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity;

class RecruitVipClickListener implements View.OnClickListener {

    final RecruitFragment fragment;

    RecruitVipClickListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.fragment.vipTipView.hideAnimated();
        Intent intent2 = new Intent(this.fragment.activity, MyVipEquityActivity.class);
        this.fragment.startActivity(intent2);
    }
}
