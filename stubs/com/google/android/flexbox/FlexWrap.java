// Stand-in for flexbox-layout's FlexWrap constants (the served flexbox is androidx-only): only the value callers use.
package com.google.android.flexbox;

public interface FlexWrap {
    int WRAP = 1;
}
