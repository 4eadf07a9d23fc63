/*
 * Hides the tip by calling hideAnimated on the TipView held by its TipAnimateInListener.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

class TipHideRunnable implements Runnable {

    final TipAnimateInListener owner;

    TipHideRunnable(TipAnimateInListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.tipView.hideAnimated();
    }
}
