// Stand-in for SmartRefreshLayout's RefreshLayout interface (not served by any registry): the named form of j_2 plus the named listener setters.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout extends j_2 {
    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);
}
