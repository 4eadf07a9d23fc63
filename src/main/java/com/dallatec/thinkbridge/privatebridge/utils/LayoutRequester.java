/*
 * Runnable that, when run, asks the given CoordinatorLayout to lay itself out again, so the
 * request can be posted to the view's queue.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.support.design.widget.CoordinatorLayout;

final class LayoutRequester implements Runnable {
    final CoordinatorLayout layout;

    LayoutRequester(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        this.layout.requestLayout();
    }
}
