package com.dallatec.thinkbridge.privatebridge.fragment;

import com.scwang.smartrefresh.layout.c.b_2;

class SiteTestingLoadMoreListener implements b_2 {

    final SiteTestingFragment fragment;

    SiteTestingLoadMoreListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smartrefresh.layout.c.b_2
    public void a(com.scwang.smartrefresh.layout.a.j_2 refreshLayout) {
        // Advances the page before loadData2; page must already hold the last page that was
        // loaded.
        this.fragment.page++;
        this.fragment.loadData2();
    }
}
