/*
 * Handles pull-up on ActivityFragment's refresh layout by advancing the fragment's page and asking
 * it to load that page, but only when some activities are already listed.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Provides the OnLoadMoreListener that loads the next page
 *
 */
class ActivityLoadMoreListener implements OnLoadMoreListener {
  final ActivityFragment fragment;

  ActivityLoadMoreListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    if (fragment.activities.size() != 0) {
      fragment.page++;
      fragment.loadPage();
    }
  }
}
