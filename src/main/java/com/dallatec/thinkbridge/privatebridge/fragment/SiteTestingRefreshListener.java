package com.dallatec.thinkbridge.privatebridge.fragment;

class SiteTestingRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {

    final SiteTestingFragment fragment;

    SiteTestingRefreshListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smartrefresh.layout.c.d_2
    public void b(com.scwang.smartrefresh.layout.a.j_2 refreshLayout) {
        // Resets paging to the first page before loadData2, so the reload starts from page 1.
        this.fragment.page = 1;
        this.fragment.loadData2();
    }
}
