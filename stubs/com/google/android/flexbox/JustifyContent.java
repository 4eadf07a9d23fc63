// Stand-in for flexbox-layout's JustifyContent constants (the served flexbox is androidx-only): only the value callers use.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
