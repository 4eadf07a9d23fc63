/*
 * Records an ExpandableTextView's heights after layout, for ExpandClickListener to use as
 * animation targets.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

/**
 * 记录控件高度
 */
class MeasureRunnable implements Runnable {
    final ExpandableTextView view;
    MeasureRunnable(ExpandableTextView textView) {
        view = textView;
    }
    @Override
    public void run() {
        //获取控件与内容区域的高度差及测量高度
        view.heightOffset = view.getHeight() - view.describeView.getHeight();
        view.collapsedHeight = view.getMeasuredHeight();
    }
}
