/*
 * On a pull-up load-more, advances CompanyDetailsActivity's page counter, marks the load as a
 * load-more and asks the presenter for that page.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final CompanyDetailsActivity activity;

    RefreshListener(CompanyDetailsActivity activity) {
        this.activity = activity;
    }

    //上拉加载下一页
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request, so the page asked for is the one after the last page
        // requested.
        activity.pageNum++;
        activity.isLoadMore = true;
        activity.companyPresenter.loadCompanyPage(activity.companyId,activity.pageNum);
    }
}
