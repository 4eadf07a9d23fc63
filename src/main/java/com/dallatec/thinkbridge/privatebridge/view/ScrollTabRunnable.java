/*
 * Runnable that smoothly scrolls the category tab strip horizontally to the pixel x offset given
 * at construction, keeping y at 0.
 */
package com.dallatec.thinkbridge.privatebridge.view;

/**
 * 滚动到指定位置
 *
 */
class ScrollTabRunnable implements Runnable {

    final ClassifyActivity activity;
    final int position;

    ScrollTabRunnable(ClassifyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.topClassify.smoothScrollTo(position, 0);
    }
}
