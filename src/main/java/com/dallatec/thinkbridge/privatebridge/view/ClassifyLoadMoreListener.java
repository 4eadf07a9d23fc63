/*
 * Handles the refresh layout's load-more gesture by moving the activity's page number on and
 * asking it to fetch again.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ClassifyLoadMoreListener implements OnLoadMoreListener {
    final ClassifyActivity activity;

    ClassifyLoadMoreListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo advances only if any of the four lists holds items; with all four empty,
        // requestData asks for the same page again.
        if (activity.siteTestingList.size() != 0 || activity.recruitList.size() != 0 || activity.companyList.size() != 0 || activity.biddingList.size() != 0) {
            activity.pageNo++;
        }

        activity.requestData();
    }
}
