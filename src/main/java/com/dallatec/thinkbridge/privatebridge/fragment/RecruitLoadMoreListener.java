package com.dallatec.thinkbridge.privatebridge.fragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RecruitLoadMoreListener implements OnLoadMoreListener {

    final RecruitFragment fragment;

    RecruitLoadMoreListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Advances the page before loading; pageNum must already hold the last page that was
        // loaded.
        this.fragment.pageNum++;
        this.fragment.loadPage();
    }
}
