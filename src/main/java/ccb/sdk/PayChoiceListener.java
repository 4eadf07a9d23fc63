/*
 * Handles the confirm click of the payment choice dialog: it closes the dialog, reads which option
 * row is selected and starts the matching payment channel on the host's SDK instance.
 */
package ccb.sdk;

import android.view.View;

import ccb.sdk.ui.SdkAlertDialog;

/**
 * 支付选择监听器
 */
class PayChoiceListener implements View.OnClickListener {

    final PayUiRunnable host;
    final SdkAlertDialog dialog;

    PayChoiceListener(PayUiRunnable host, SdkAlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Cases use the PaySdk option constants 0 to 3; any other index falls to default and
        // starts no payment.
        switch (dialog.getSelectedIndex()) {
            case PaySdk.INDEX_APP_OR_H5_PAY:
                host.sdk.payAppOrH5();
                break;
            case PaySdk.INDEX_CARD_PAY:
                host.sdk.payCard();
                break;
            case PaySdk.INDEX_WALLET_PAY:
                host.sdk.payWallet();
                break;
            case PaySdk.INDEX_OFFLINE_PAY:
                host.sdk.payOffline();
                break;

            default:
                break;
        }
    }

}
