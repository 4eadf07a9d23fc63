// Stand-in for the bank pay SDK's bank card channel (pay.channel.CardPay): built like UnionPayPlatform; paying ends unpaid (see PayMode).
package pay.channel;

import android.app.Activity;

import ccb.sdk.pay.callback.PayConfig;
import ccb.sdk.pay.util.ResponseVerifier;

public class CardPay extends PayMode {

    CardPay(CardPayBuilder builder) {
        super.param = builder.param;
        super.activity = builder.activity;
        super.type = PayModeType.CARD_PAY;
        ResponseVerifier.getInstance().setCallback(builder.callback);
        ResponseVerifier.getInstance().setActivity(builder.activity);
    }

    public static class CardPayBuilder {
        private String param;
        private Activity activity;
        private PayConfig callback;

        public CardPayBuilder setCallback(PayConfig callback) {
            this.callback = callback;
            return this;
        }

        public CardPayBuilder setParam(String param) {
            this.param = param;
            return this;
        }

        public CardPayBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public PayMode build() {
            return new CardPay(this);
        }
    }
}
