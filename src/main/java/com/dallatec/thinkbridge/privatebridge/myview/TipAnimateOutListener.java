package com.dallatec.thinkbridge.privatebridge.myview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Takes the tip out of the layout once it has shrunk to nothing.
 */
class TipAnimateOutListener extends AnimatorListenerAdapter {
    final TipView tipView;

    TipAnimateOutListener(TipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tipView.setVisibility(View.GONE);
    }
}
