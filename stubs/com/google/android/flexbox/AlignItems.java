// Stand-in for flexbox-layout's AlignItems constants (the served flexbox is androidx-only): only the value callers use.
package com.google.android.flexbox;

public interface AlignItems {
    int STRETCH = 4;
}
