/*
 * Moves the visible tab's page counter forward by one (pendingPage for tab 0, submittedPage
 * otherwise) and asks the activity to load that page.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载更多监听
 */
class DemandSheetLoadMoreListener implements OnLoadMoreListener {
    final DemandSheetActivity activity;

    DemandSheetLoadMoreListener(DemandSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (activity.currentTab == 0) activity.pendingPage++;
        else activity.submittedPage++;
        activity.loadCurrentPage();
    }
}
