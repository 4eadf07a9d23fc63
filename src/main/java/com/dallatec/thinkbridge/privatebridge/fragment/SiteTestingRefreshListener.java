package com.dallatec.thinkbridge.privatebridge.fragment;

class SiteTestingRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final SiteTestingFragment fragment;

    SiteTestingRefreshListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Resets paging to the first page before loadPage, so the reload starts from page 1.
        this.fragment.page = 1;
        this.fragment.loadPage();
    }
}
