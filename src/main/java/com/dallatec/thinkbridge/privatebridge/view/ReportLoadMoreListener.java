/*
 * Answers the adapter's load-more request by calling ReportActivity.initListeners again, so that
 * method runs once for each request.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReportLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ReportActivity activity;

    ReportLoadMoreListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.initListeners();
    }
}
