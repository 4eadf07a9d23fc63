// Stand-in for the bank pay SDK's app-or-H5 channel (pay.channel.AppOrH5Pay): built like UnionPayPlatform; paying ends unpaid (see PayMode).
package pay.channel;

import android.app.Activity;

import ccb.sdk.pay.callback.PayConfig;
import ccb.sdk.pay.util.ResponseVerifier;

public class AppOrH5Pay extends PayMode {

    AppOrH5Pay(AppOrH5PayBuilder builder) {
        super.param = builder.param;
        super.activity = builder.activity;
        super.type = builder.payMode;
        ResponseVerifier.getInstance().setCallback(builder.callback);
        ResponseVerifier.getInstance().setActivity(builder.activity);
    }

    public static class AppOrH5PayBuilder {
        private String param;
        private Activity activity;
        private PayConfig callback;
        private PayModeType payMode = PayModeType.APP_OR_H5_PAY;

        public AppOrH5PayBuilder setCallback(PayConfig callback) {
            this.callback = callback;
            return this;
        }

        public AppOrH5PayBuilder setParam(String param) {
            this.param = param;
            return this;
        }

        public AppOrH5PayBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public AppOrH5PayBuilder setPayMode(PayModeType payMode) {
            this.payMode = payMode;
            return this;
        }

        public PayMode build() {
            return new AppOrH5Pay(this);
        }
    }
}
