/*
 * Starts a first-page reload of NewsListFragment when the network is available, and otherwise
 * shows a toast and ends the refresh at once with page left unchanged.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

/**
 * Provides the OnRefreshListener that reloads the first page
 *
 */
class NewsRefreshListener implements OnRefreshListener {
  final NewsListFragment fragment;

  NewsRefreshListener(NewsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    if (NetworkUtils.isNetworkAvailable(fragment.activity)) {
      // Page is reset before requestNews reads it, so onSuccess treats the answer as page 1 and
      // replaces the list.
      fragment.page = 1;
      fragment.requestNews();
    }else {

      ToastUtil.showToastBottom("请检查网络是否可用");
      refreshLayout.finishRefresh();
    }
  }
}
