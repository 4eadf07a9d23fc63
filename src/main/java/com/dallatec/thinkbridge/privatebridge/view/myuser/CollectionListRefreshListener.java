/*
 * Pull-to-refresh handler for the collection list that reloads the first page of whichever content
 * type is currently shown.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CollectionListRefreshListener implements OnRefreshListener {

    final CollectionListActivity activity;

    CollectionListRefreshListener(CollectionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts paging at 1 and clears the list for the current type before reloading, so old
        // rows are not kept alongside new ones; any type other than 1, 3 or 4 only resets the page
        // index.
        activity.pageIndex = 1;
        if (activity.currentType == 1){
            activity.newsList.clear();
            activity.loadInformationData();
        }else if (activity.currentType ==4){
            activity.biddingList.clear();
            activity.loadBiddingData();
        }else if (activity.currentType ==3){
            activity.sitetestingList.clear();
            activity.loadSiteTestingData();
        }
    }
}
