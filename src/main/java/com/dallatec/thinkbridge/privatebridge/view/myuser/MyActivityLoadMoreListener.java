package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.scwang.smartrefresh.layout.c.b_2;

class MyActivityLoadMoreListener implements b_2 {

    final MyActivityActivity activity;

    MyActivityLoadMoreListener(MyActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j_2 refreshLayout) {
        activity.pageIndex+=1; // 执行上拉加载更多，pageIndex+1列表数据
        // The page advances before requestData(), so the request asks for the page after the last
        // one shown.
        activity.requestData();
    }
}
