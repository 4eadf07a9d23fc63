/*
 * Asks the activity for more results when the adapter reaches the end of the list. This listener
 * does not touch page itself.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CompanySearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CompanySearchActivity activity;

    CompanySearchLoadMoreListener(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.activity.requestSearch();
    }
}
