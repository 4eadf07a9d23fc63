// Stand-in for SmartRefreshLayout's refresh-header interface under its obfuscated name (not served by any registry).
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface g_2 {
    View getView();
}
