/*
 * Click handler attached by RecruitPolicyDataAdapter to every bound row; a click forwards the
 * position captured at bind time to the adapter's itemClickListener.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.view.View;

 class PolicyClickListener implements View.OnClickListener{
    final RecruitPolicyDataAdapter adapter;
    final int position;

    PolicyClickListener(RecruitPolicyDataAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onPageSelected(this.position);
    }
}
