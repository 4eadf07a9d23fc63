/*
 * Toggles an ExpandableTextView between its collapsed and full heights on click. It flips the
 * view's expandable flag, sets the toggle label and passes the new flag value to any expand
 * listener. It then starts a height animation from the current height toward the chosen target.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.view.View;
import android.view.animation.Animation;

/**
 * 展开与收起的点击事件
 */
class ExpandClickListener implements View.OnClickListener {
    final ExpandableTextView view;
    ExpandClickListener(ExpandableTextView textView) {
        view = textView;
    }
    @Override
    public void onClick(View v) {
        view.expandable = !(view.expandable);
        Animation animation;
        if (view.expandable) {
            view.expandView.setText("展开");
            if (view.expandListener != null) {
                view.expandListener.onExpandStateChanged(true);
            }
            // Animates down to the height recorded by MeasureRunnable.
            animation = view.new ExpandAnimation(view.getHeight(), view.collapsedHeight);
        } else {
            view.expandView.setText("收起");
            if (view.expandListener != null) {
                view.expandListener.onExpandStateChanged(false);
            }
            // The target adds back the non-text height, e.g. fullHeight 500 and heightOffset 40
            // give 540.
            animation = view.new ExpandAnimation(view.getHeight(), view.fullHeight + view.heightOffset);
        }
        animation.setFillAfter(true);
        animation.setAnimationListener(new ExpandAnimationListener(ExpandClickListener.this));
        // Stops any animation still running before the new one starts.
        view.clearAnimation();
        view.startAnimation(animation);
    }
}
