/*
 * Handles a pull-up load on the collection list. It increases the host activity's shared pageIndex
 * by one, then calls the loader that matches the activity's currentType.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CollectionListLoadMoreListener implements OnLoadMoreListener {

    final CollectionListActivity activity;

    CollectionListLoadMoreListener(CollectionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.pageIndex += 1; // 执行上拉加载更多，pageIndex+1列表数据
        // Only types 1, 4 and 3 have a loader. Any other currentType still raises pageIndex but
        // fetches nothing.
        if (activity.currentType == 1) {
            activity.loadInformationData();
        } else if (activity.currentType == 4) {
            activity.loadBiddingData();
        } else if (activity.currentType == 3) {
            activity.loadSiteTestingData();
        }
    }
}
