package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.c.b_2;

/**
 * 上拉加载更多监听
 */
class DemandSheetLoadMoreListener implements b_2 {
    final DemandSheetActivity activity;

    DemandSheetLoadMoreListener(DemandSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        if (activity.currentTab == 0) activity.pendingPage++;
        else activity.submittedPage++;
        activity.loadCurrentPage();
    }
}
