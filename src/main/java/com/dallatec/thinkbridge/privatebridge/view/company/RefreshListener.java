package com.dallatec.thinkbridge.privatebridge.view.company;

class RefreshListener implements com.scwang.smartrefresh.layout.c.b_2 {
    final CompanyDetailsActivity activity;

    RefreshListener(CompanyDetailsActivity activity) {
        this.activity = activity;
    }

    //上拉加载下一页
    @Override
    public void a(com.scwang.smartrefresh.layout.a.j_2 refreshLayout) {
        activity.pageNum++;
        activity.isLoadMore = true;
        activity.companyPresenter.loadCompanyPage(activity.companyId,activity.pageNum);
    }
}
