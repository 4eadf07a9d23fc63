package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;

class RecruitIndustryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final RecruitFragment fragment;

    RecruitIndustryItemClickListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.activity, ClassifyActivity.class);
        // position indexes classifyList directly, so that list must hold the adapter's items in
        // the same order. The type extra is 1 here; site testing passes 3.
        intent.putExtra("className", this.fragment.classifyList.get(position).getName());
        intent.putExtra("type", 1);
        this.fragment.startActivity(intent);
    }
}
