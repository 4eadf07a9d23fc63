/*
 * Forwards every global layout pass of a view tree to its SoftKeyboardFixer, which then recomputes
 * the content height.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.view.ViewTreeObserver;

/**
 * 名 称：软键盘监听类
 */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * This listener is what keeps the fixer reachable once it is registered with the view tree
     * observer.
     */
    final SoftKeyboardFixer owner;

    GlobalLayoutListener(SoftKeyboardFixer owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.adjustHeight();
    }
}
