/*
 * Pull-up load handler for the MyActivity list. It raises the host activity's shared pageIndex by
 * one and then calls requestData. The refresh listener resets the same counter to 1.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyActivityLoadMoreListener implements OnLoadMoreListener {

    final MyActivityActivity activity;

    MyActivityLoadMoreListener(MyActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.pageIndex+=1; // 执行上拉加载更多，pageIndex+1列表数据
        activity.requestData();
    }
}
