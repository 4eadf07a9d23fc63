/*
 * Opens MainBodyActivity to show the brief fragment's investment text, passing the text, a fixed
 * title and a type of 1 as intent extras.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.MainBodyActivity;

class BriefKeyPointsClickListener implements View.OnClickListener {
    private final RecruitDetailsBriefFragment fragment;

    BriefKeyPointsClickListener(RecruitDetailsBriefFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.activity, MainBodyActivity.class);
        // Extras are keyed by plain strings, so the receiving activity has to read them with these
        // same keys.
        intent.putExtra("body", fragment.investmentText);
        intent.putExtra("title", "招商重点");
        intent.putExtra("type", 1);
        fragment.startActivity(intent);
    }
}
