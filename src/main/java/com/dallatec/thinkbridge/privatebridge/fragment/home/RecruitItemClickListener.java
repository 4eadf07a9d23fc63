/*
 * Opens RecruitDetailsActivity for a tapped entry in the fragment's recruitCompanyList, passing
 * that entry's id as the "id" extra. Unlike the recommend list clicks, no login check is made
 * first.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;

class RecruitItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RecommendFragment fragment;

    RecruitItemClickListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this.fragment.activity, RecruitDetailsActivity.class);
        // The adapter position is used as the list index, so recruitCompanyList must match what
        // the adapter shows.
        intent.putExtra("id", ((RecruitItemDataBean) this.fragment.recruitCompanyList.get(i)).getId());
        this.fragment.startActivity(intent);
    }
}
