package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.scwang.smartrefresh.layout.c.d_2;

class MyActivityRefreshListener implements d_2 {

    final MyActivityActivity activity;

    MyActivityRefreshListener(MyActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.j_2 refreshLayout) {
        activity.pageIndex = 1; // 执行下拉刷新，pageIndex初始化为1
        // The reset comes before requestData(), so a pull-down reload starts again from the first
        // page.
        activity.requestData();
    }
}
