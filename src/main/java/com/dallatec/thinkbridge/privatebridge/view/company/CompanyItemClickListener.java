/*
 * Opens EnterpriseDetailsActivity for the tapped company, passing that company's id as the "id"
 * extra.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyListEntity;

/**
 * Describe:企业列表条目点击监听
 */
class CompanyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final CompanyListActivity activity;

  CompanyItemClickListener(CompanyListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(activity.context, EnterpriseDetailsActivity.class);
    // position indexes activity.companyList rather than the adapter's data, so both must hold the
    // same items in the same order.
    intent.putExtra("id", ((CompanyListEntity) activity.companyList.get(position)).getId());
    activity.startActivity(intent);
  }
}
