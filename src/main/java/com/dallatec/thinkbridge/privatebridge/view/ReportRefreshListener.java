/*
 * On pull-to-refresh, sets ReportActivity back to page 1 and calls its initListeners to reload;
 * unlike the spinner listeners it shows no wait dialog.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.v4.widget.SwipeRefreshLayout;

class ReportRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ReportActivity activity;

    ReportRefreshListener(ReportActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.initListeners();
    }
}
