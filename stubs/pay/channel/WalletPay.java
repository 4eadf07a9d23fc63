// Stand-in for the bank pay SDK's wallet channel (pay.channel.WalletPay): built like UnionPayPlatform; paying ends unpaid (see PayMode).
package pay.channel;

import android.app.Activity;

import ccb.sdk.pay.callback.PayConfig;
import ccb.sdk.pay.util.ResponseVerifier;

public class WalletPay extends PayMode {

    WalletPay(WalletPayBuilder builder) {
        super.param = builder.param;
        super.activity = builder.activity;
        super.type = PayModeType.WALLET_PAY;
        ResponseVerifier.getInstance().setCallback(builder.callback);
        ResponseVerifier.getInstance().setActivity(builder.activity);
    }

    public static class WalletPayBuilder {
        private String param;
        private Activity activity;
        private PayConfig callback;

        public WalletPayBuilder setCallback(PayConfig callback) {
            this.callback = callback;
            return this;
        }

        public WalletPayBuilder setParam(String param) {
            this.param = param;
            return this;
        }

        public WalletPayBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public PayMode build() {
            return new WalletPay(this);
        }
    }
}
