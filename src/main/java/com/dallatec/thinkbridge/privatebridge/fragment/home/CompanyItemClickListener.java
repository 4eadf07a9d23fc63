/*
 * Opens CompanyDetailsActivity for a tapped entry of the fragment's companyList, putting that
 * entry's id in the "id" extra, with no login check first.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;

class CompanyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RecommendFragment fragment;

    CompanyItemClickListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this.fragment.activity, CompanyDetailsActivity.class);
        // Position i must be valid in companyList and the entry must be a CompanyDataBean, or the
        // get or the cast throws.
        intent.putExtra("id", ((CompanyDataBean) this.fragment.companyList.get(i)).getId());
        this.fragment.startActivity(intent);
    }
}
