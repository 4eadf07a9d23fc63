/*
 * Resets the visible tab's page counter to 1 and reloads it, so a pull-to-refresh always restarts
 * the current tab from its first page.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新监听
 */
class DemandSheetRefreshListener implements OnRefreshListener {
    final DemandSheetActivity activity;

    DemandSheetRefreshListener(DemandSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // 重置当前标签页的页码
        if (activity.currentTab == 0) activity.pendingPage = 1;
        else activity.submittedPage = 1;
        activity.loadCurrentPage();
    }
}
