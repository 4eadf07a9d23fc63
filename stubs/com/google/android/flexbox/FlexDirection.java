// Stand-in for flexbox-layout's FlexDirection constants (the served flexbox is androidx-only): only the value callers use.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
