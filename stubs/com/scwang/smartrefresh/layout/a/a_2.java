// Stand-in for SmartRefreshLayout's default-footer creator under its obfuscated name (not served by any registry).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface a_2 {
    f_2 a(Context context, j_2 layout);
}
