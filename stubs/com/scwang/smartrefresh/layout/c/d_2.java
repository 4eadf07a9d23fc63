// Stand-in for SmartRefreshLayout's refresh listener under its obfuscated name (not served by any registry).
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j_2;

public interface d_2 {
    void b(j_2 refreshLayout);
}
