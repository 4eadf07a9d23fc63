/*
 * Pull-to-refresh handler for the category list: it sets pageNo back to 1 and then calls
 * requestData, so a refresh always reloads from the first page.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** 刷新监听 */
class ClassifyRefreshListener implements OnRefreshListener {

    final ClassifyActivity activity;

    ClassifyRefreshListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageNo = 1;
        activity.requestData();
    }
}
