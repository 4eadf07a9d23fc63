package com.dallatec.thinkbridge.privatebridge.myview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the title tip has scaled in, it is hidden again after the view's duration.
 */
class TipTitleAnimateInListener extends AnimatorListenerAdapter {
    final TipView tipView;

    TipTitleAnimateInListener(TipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tipView.listenerHelper.postDelayed(new TipTitleHideRunnable(this), tipView.duration);
    }
}
