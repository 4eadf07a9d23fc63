// Stand-in for SmartRefreshLayout's default-header creator under its obfuscated name (not served by any registry).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface b_2 {
    g_2 a(Context context, j_2 layout);
}
