package com.dallatec.thinkbridge.privatebridge.myview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the VIP tip has scaled in, it is hidden again after the view's duration.
 */
class TipVipAnimateInListener extends AnimatorListenerAdapter {
    final TipView tipView;

    TipVipAnimateInListener(TipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tipView.listenerHelper.postDelayed(new TipVipHideRunnable(this), tipView.duration);
    }
}
