/*
 * A PayMode that opens the UnionPay payment flow. A Builder collects the payment parameter, the
 * host Activity and a PayConfig callback. The constructor copies these into the PayMode fields and
 * into the shared ResponseVerifier, so each new instance replaces the callback and Activity
 * registered there. openPayPage takes a URL, calls prepare, then starts CcbUnionPayActivity with
 * it. onPayResult does nothing.
 */
package pay.channel;

import android.app.Activity;
import android.content.Intent;

import ccb.sdk.pay.callback.PayConfig;
import ccb.sdk.pay.util.Logger;
import ccb.sdk.pay.util.ResponseVerifier;

import com.ccb.ccbnetpay.activity.CcbUnionPayActivity;

/**
 * 调起银联客户端支付
 */
public class UnionPayPlatform extends PayMode {

    public UnionPayPlatform(Builder builder) {
        super.param = builder.param;
        super.activity = builder.activity;
        super.type = PayModeType.UNION_PAY;
        ResponseVerifier.getInstance().setCallback(builder.callback);
        ResponseVerifier.getInstance().setActivity(super.activity);
    }

    /**
     * 调起银联客户端支付
     */
    @Override
    protected void openPayPage(String url) {
        Logger.infoWithTag("---CcbPayUnionPlatform---", "---获取跳转银联支付页面路径结果---" + url);

        prepare();
        Intent intent = CcbUnionPayActivity.a(activity, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onPayResult(String orderNo, String extra) {
    }

    public static class Builder {
        private String param;
        private Activity activity;
        /**
         * Stays null unless setCallback is called, and is handed to ResponseVerifier as it is.
         */
        private PayConfig callback = null;

        /**
         * 设置回调接口
         *
         * @param callback 回调接口
         */
        public Builder setCallback(PayConfig callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 设置支付参数
         *
         * @param param 支付参数
         */
        public Builder setParam(String param) {
            this.param = param;
            return this;
        }

        /**
         * 设置引用支付SDK的Activity
         *
         * @param activity Activity
         */
        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Each call makes a new instance, which registers this builder's callback and Activity
         * again with the shared ResponseVerifier.
         */
        public PayMode build() {
            return new UnionPayPlatform(this);
        }
    }
}
