/*
 * Pull-to-refresh handler that resets pageNum to 1 and reloads. The page must be set before
 * loadPage, which the load-more listener also calls after raising the same field.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

class RecruitRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final RecruitFragment fragment;

    RecruitRefreshListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.pageNum = 1;
        this.fragment.loadPage();
    }
}
