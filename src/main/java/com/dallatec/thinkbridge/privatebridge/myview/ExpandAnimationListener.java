/*
 * Brackets an expand or collapse animation: it raises the owning view's interceptTouch flag when
 * the animation starts, and when it ends it clears the animation from the view and lowers the
 * flag.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener {
    final ExpandClickListener owner;

    ExpandAnimationListener(ExpandClickListener listener) {
        owner = listener;
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    @Override
    public void onAnimationStart(Animation animation) {
        owner.view.interceptTouch = true;
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        owner.view.clearAnimation();
        owner.view.interceptTouch = false;
    }
}
