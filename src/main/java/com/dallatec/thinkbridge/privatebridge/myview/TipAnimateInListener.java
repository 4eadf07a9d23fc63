package com.dallatec.thinkbridge.privatebridge.myview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the tip has scaled in, it is hidden again after the view's duration.
 */
class TipAnimateInListener extends AnimatorListenerAdapter {
    final TipView tipView;

    TipAnimateInListener(TipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tipView.listenerHelper.postDelayed(new TipHideRunnable(this), tipView.duration);
    }
}
