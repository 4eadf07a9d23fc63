/*
 * Opens MyActivityActivity from the recommend fragment whenever the attached view is clicked, with
 * no login check and no custom transition.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.myuser.MyActivityActivity;

class MyActivityClickListener implements View.OnClickListener {
    final RecommendFragment fragment;

    MyActivityClickListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's activity field must already be set, because it serves as the Intent's
        // context.
        RecommendFragment recommendFragment = this.fragment;
        recommendFragment.startActivity(new Intent(recommendFragment.activity, MyActivityActivity.class));
    }
}
