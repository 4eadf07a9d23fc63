package com.dallatec.thinkbridge.privatebridge.fragment;

class RecruitRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {

    final RecruitFragment fragment;

    RecruitRefreshListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smartrefresh.layout.c.d_2
    public void b(com.scwang.smartrefresh.layout.a.j_2 refreshLayout) {
        // Resets paging to the first page before reloading, so the load starts over from page 1.
        this.fragment.pageNum = 1;
        this.fragment.loadPage();
    }
}
