/*
 * Handles pull-down refresh on ActivityFragment by resetting its page to 1 and reloading, so the
 * first page is fetched again whatever page had been reached.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Provides the OnRefreshListener that reloads the first page
 *
 */
class ActivityRefreshListener implements OnRefreshListener {
  final ActivityFragment fragment;

  ActivityRefreshListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.page = 1;
    fragment.loadPage();
  }
}
