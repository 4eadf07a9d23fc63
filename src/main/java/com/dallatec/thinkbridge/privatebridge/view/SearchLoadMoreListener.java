/*
 * On a load-more pull, advances the activity's shared pageNo by one and then calls loadData, e.g.
 * from page 1 to page 2.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchLoadMoreListener implements OnLoadMoreListener
{
    final SearchActivity activity;

    SearchLoadMoreListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        // Incremented before loadData so that call already sees the new page number.
        activity.pageNo++;
        activity.loadData();
    }
}
