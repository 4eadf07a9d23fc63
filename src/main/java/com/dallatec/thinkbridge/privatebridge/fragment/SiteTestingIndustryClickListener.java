package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.callback.OnItemClickListener;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;

class SiteTestingIndustryClickListener implements OnItemClickListener {

    final SiteTestingFragment fragment;

    SiteTestingIndustryClickListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dallatec.thinkbridge.privatebridge.callback.OnItemClickListener
    public void onItemClick(View v, int data) {
        Intent intent = new Intent(this.fragment.activity, ClassifyActivity.class);
        // Reads industries, the list the top adapter holds, so the callback index must be in range
        // of that list. The type extra is 3, matching the site testing item click.
        intent.putExtra("className", this.fragment.industries.get(data).getName());
        intent.putExtra("type", 3);
        this.fragment.startActivity(intent);
    }
}
