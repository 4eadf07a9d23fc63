package com.dallatec.thinkbridge.privatebridge.fragment;

import com.scwang.smartrefresh.layout.c.b_2;

class RecruitLoadMoreListener implements b_2 {

    final RecruitFragment fragment;

    RecruitLoadMoreListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smartrefresh.layout.c.b_2
    public void a(com.scwang.smartrefresh.layout.a.j_2 refreshLayout) {
        // Advances the page before loading; pageNum must already hold the last page that was
        // loaded.
        this.fragment.pageNum++;
        this.fragment.loadPage();
    }
}
