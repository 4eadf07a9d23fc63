// Stand-in for SmartRefreshLayout's refresh-footer interface under its obfuscated name (not served by any registry).
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface f_2 {
    View getView();
}
