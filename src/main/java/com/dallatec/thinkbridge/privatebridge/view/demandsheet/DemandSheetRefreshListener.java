package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.c.d_2;

/**
 * 下拉刷新监听
 */
class DemandSheetRefreshListener implements d_2 {
    final DemandSheetActivity activity;

    DemandSheetRefreshListener(DemandSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(j_2 refreshlayout) {
        // 重置当前标签页的页码
        if (activity.currentTab == 0) activity.pendingPage = 1;
        else activity.submittedPage = 1;
        activity.loadCurrentPage();
    }
}
