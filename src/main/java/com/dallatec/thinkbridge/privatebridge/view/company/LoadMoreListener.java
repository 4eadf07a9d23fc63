/*
 * Asks for the next page when the adapter reaches its end; loadCompanyList uses currentPage, which
 * CompanyListCallback advances only after a full page.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CompanyListActivity activity;

    LoadMoreListener(CompanyListActivity companyListActivity) {
        this.activity = companyListActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.activity.loadCompanyList();
    }
}
