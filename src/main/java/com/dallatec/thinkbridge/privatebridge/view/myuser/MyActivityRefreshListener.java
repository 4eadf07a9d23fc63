/*
 * Pull-down refresh handler that sets the host's pageIndex back to 1 and calls requestData again.
 * It shares that counter with the load-more listener, which only ever increments it.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyActivityRefreshListener implements OnRefreshListener {

    final MyActivityActivity activity;

    MyActivityRefreshListener(MyActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.pageIndex = 1; // 执行下拉刷新，pageIndex初始化为1
        activity.requestData();
    }
}
