// Stand-in for the bank pay SDK's channel base (pay.channel.PayMode): no bank cashier is reachable here, so every payment ends unpaid.
package pay.channel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ccb.sdk.pay.util.Logger;
import ccb.sdk.pay.util.ResponseVerifier;

public abstract class PayMode {

    public enum PayModeType {
        APP_OR_H5_PAY, CARD_PAY, WALLET_PAY, UNION_PAY
    }

    protected String param;
    protected Activity activity;
    protected PayModeType type;

    /** Starts paying with the server's version-check answer; no cashier answers, so the payment is reported unpaid. */
    public void start(String serverResponse) {
        Logger.debug("---" + type + " start---" + serverResponse);
        fail(1, "支付未完成\n参考码:" + type);
    }

    protected void prepare() {
        Logger.debug("---" + type + " open pay page---");
    }

    /** Opens the cashier page in the browser. */
    protected void openPayPage(String url) {
        prepare();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    protected void onPayResult(String orderNo, String extra) {
    }

    void fail(int errorType, String message) {
        ResponseVerifier.getInstance().notifyFailure(message);
    }

    void succeed(String result) {
        ResponseVerifier.getInstance().notifySuccess(result);
    }
}
