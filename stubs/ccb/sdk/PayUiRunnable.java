// Stand-in for the bank pay SDK's pay-choice step (PayUiRunnable): shows the channel choice; PayChoiceListener starts the chosen channel.
package ccb.sdk;

import ccb.sdk.ui.SdkAlertDialog;

class PayUiRunnable implements Runnable {

    final PaySdk sdk;

    PayUiRunnable(PaySdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        // Option order follows PaySdk's INDEX_ constants.
        SdkAlertDialog dialog = new SdkAlertDialog(sdk.activity, "选择支付方式",
                new String[]{"APP或H5支付", "银行卡支付", "钱包支付", "线下支付"});
        dialog.setConfirmListener(new PayChoiceListener(this, dialog));
        dialog.show();
    }
}
