// Stand-in for SmartRefreshLayout's load-more listener under its obfuscated name (not served by any registry).
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j_2;

public interface b_2 {
    void a(j_2 refreshLayout);
}
