package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.scwang.smartrefresh.layout.c.b_2;

class CollectionListLoadMoreListener implements b_2 {

    final CollectionListActivity activity;

    CollectionListLoadMoreListener(CollectionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j_2 refreshLayout) {
        // currentType picks the loader: 1 information, 4 bidding, 3 site testing. Any other value
        // advances pageIndex without loading anything.
        activity.pageIndex += 1; // 执行上拉加载更多，pageIndex+1列表数据
        if (activity.currentType == 1) {
            activity.loadInformationData();
        } else if (activity.currentType == 4) {
            activity.loadBiddingData();
        } else if (activity.currentType == 3) {
            activity.loadSiteTestingData();
        }
    }
}
