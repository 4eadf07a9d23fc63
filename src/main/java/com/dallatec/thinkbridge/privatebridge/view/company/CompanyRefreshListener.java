/*
 * On pull-to-refresh, resets the company list to page 1 and reloads it. currentPage is set first
 * so that loadCompanyList requests the first page.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Describe:企业列表刷新监听
 */
class CompanyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final CompanyListActivity activity;

  CompanyRefreshListener(CompanyListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.currentPage = 1;
    activity.loadCompanyList();
  }
}
