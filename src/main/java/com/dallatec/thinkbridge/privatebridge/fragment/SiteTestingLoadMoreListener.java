package com.dallatec.thinkbridge.privatebridge.fragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SiteTestingLoadMoreListener implements OnLoadMoreListener {

    final SiteTestingFragment fragment;

    SiteTestingLoadMoreListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Advances the page before loadPage; page must already hold the last page that was
        // loaded.
        this.fragment.page++;
        this.fragment.loadPage();
    }
}
