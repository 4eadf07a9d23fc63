package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;

class SiteTestingIndustryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SiteTestingFragment fragment;

    SiteTestingIndustryItemClickListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.activity, ClassifyActivity.class);
        // position indexes classifyItems directly, so that list must match the adapter's order. The
        // type extra is 3 here; the recruit listeners pass 1.
        intent.putExtra("className", this.fragment.classifyItems.get(position).getName());
        intent.putExtra("type", 3);
        this.fragment.startActivity(intent);
    }
}
