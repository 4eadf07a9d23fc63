package com.dallatec.thinkbridge.privatebridge.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Provides the OnLoadMoreListener that loads the next page
 *
 */
class NewsLoadMoreListener implements OnLoadMoreListener {
  final NewsListFragment fragment;

  NewsLoadMoreListener(NewsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The page is incremented before the request, so onSuccess sees a page above 1 and appends
    // instead of replacing.
    fragment.page++;
    // 请求网络上的数据
    fragment.requestNews();
  }
}
