/*
 * Runs later to copy the captured string into the order id of the activity that the given callback
 * holds, and does nothing else.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

class OuterFieldSetter implements Runnable {

    private final PaymentActivity.WebCallback owner;
    private final String value;

    OuterFieldSetter(PaymentActivity.WebCallback webCallback, String value) {
        this.owner = webCallback;
        this.value = value;
    }

    @Override
    public void run() {
        owner.activity.orderId = this.value;
    }

}
