// Stand-in for SmartRefreshLayout's OnRefreshListener (not served by any registry): the named form of c.d_2.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.d_2;

public interface OnRefreshListener extends d_2 {
    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void b(j_2 refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
