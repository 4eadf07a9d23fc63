/*
 * Applies one page of the company list to the activity: page 1 replaces the list and later pages
 * append. The page size decides whether more can load. currentPage advances only after a full
 * page, so the next loadCompanyList call from LoadMoreListener fetches the following page.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseListForPageEntity;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import java.util.List;

class CompanyListCallback implements ResultCallback {
    final CompanyListActivity activity;

    CompanyListCallback(CompanyListActivity companyListActivity) {
        this.activity = companyListActivity;
    }

    @Override
    public void onSuccess(Object data) {
        List companies = ((BaseListForPageEntity) data).getContent();
        // Null content stops the refresh indicator, ends load-more and returns early. currentPage is
        // unchanged.
        if (companies == null) {
            this.activity.refreshLayout.setRefreshing(false);
            this.activity.companyListAdapter.loadMoreEnd();
            return;
        }
        this.activity.refreshLayout.setRefreshing(false);
        if (this.activity.currentPage == 1) {
            this.activity.companyList.clear();
        }
        this.activity.companyListAdapter.addData(companies);
        // 20 is the full page size. For example, 20 items on page 1 complete the load and move to
        // page 2, while 7 items end loading and leave currentPage unchanged.
        if (companies.size() < 20) {
            this.activity.companyListAdapter.loadMoreEnd();
        } else {
            this.activity.companyListAdapter.loadMoreComplete();
            this.activity.currentPage++;
        }
    }

    @Override
    public void onError(String errorMessage) {
        this.activity.refreshLayout.setRefreshing(false);
        // A first-page failure is shown as a toast; a later-page failure puts the adapter into its
        // load-more failed state instead.
        if (this.activity.currentPage == 1) {
            ToastUtil.showToastBottom(errorMessage);
        } else {
            this.activity.companyListAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }
}
