/*
 * Hides a tip shown by showVipBackground, through the TipView held by its TipVipAnimateInListener.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

class TipVipHideRunnable implements Runnable {
    final TipVipAnimateInListener owner;
    TipVipHideRunnable(TipVipAnimateInListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.tipView.hideAnimated();
    }
}
