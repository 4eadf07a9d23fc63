/*
 * Hides a tip shown by showTitleAnimated, through the TipView held by its
 * TipTitleAnimateInListener.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

class TipTitleHideRunnable implements Runnable {
    final TipTitleAnimateInListener owner;

    TipTitleHideRunnable(TipTitleAnimateInListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.tipView.hideAnimated();
    }
}
