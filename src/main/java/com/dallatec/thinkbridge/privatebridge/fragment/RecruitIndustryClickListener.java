package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.callback.OnItemClickListener;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;

class RecruitIndustryClickListener implements OnItemClickListener {

    final RecruitFragment fragment;

    RecruitIndustryClickListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dallatec.thinkbridge.privatebridge.callback.OnItemClickListener
    public void onItemClick(View v, int data) {
        Intent intent = new Intent(this.fragment.activity, ClassifyActivity.class);
        // Reads cityList, the list the top adapter holds, so the callback index must be in range of
        // that list. The type extra is 1, as in the recruit item click.
        intent.putExtra("className", this.fragment.cityList.get(data).getName());
        intent.putExtra("type", 1);
        this.fragment.startActivity(intent);
    }
}
