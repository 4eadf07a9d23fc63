/*
 * On pull-to-refresh, resets the activity's shared pageNo to 1 before calling loadData, discarding
 * any increments made by load-more.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SearchRefreshListener implements OnRefreshListener
{
    final SearchActivity activity;

    SearchRefreshListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout)
    {
        // Reset first, so loadData always runs with page 1 here.
        activity.pageNo = 1;
        activity.loadData();
    }
}
