/*
 * Single shared entry point that sets up the response verifier, requests the server's version
 * check and then launches the chosen payment channel. init stores the activity, key and config and
 * starts checkVersion; VersionCheckCallback stores a non-empty reply in serverResponse and calls
 * runPayOnUi, which posts PayUiRunnable to the UI thread. Each pay method builds its channel from
 * the same activity, config and key and passes it serverResponse, so init must run before any pay
 * or UI call.
 */
package ccb.sdk;

import android.app.Activity;

import pay.channel.AppOrH5Pay;
import pay.channel.CardPay;
import pay.channel.PayMode;
import pay.channel.UnionPayPlatform;
import pay.channel.WalletPay;
import ccb.sdk.pay.callback.PayConfig;
import com.bank.pay.util.HttpClient;
import com.bank.pay.util.ResponseVerifier;

/**
 * 支付SDK入口
 */
public class PaySdk {

    Activity activity;
    String appKey;
    private PayConfig payConfig;

    // 对话框选项index
    static final int INDEX_APP_OR_H5_PAY    = 0;   // APP或H5支付
    static final int INDEX_CARD_PAY         = 1;
    static final int INDEX_WALLET_PAY       = 2;
    static final int INDEX_OFFLINE_PAY      = 3;

    // 请求结果
    String serverResponse = "";

    /**
     * Holder class: the JVM creates the instance only when getInstance first touches this class,
     * not when PaySdk itself loads.
     */
    private static class SingletonHolder {
        private static final PaySdk instance    = new PaySdk();
    }

    private PaySdk() {
    }

    public static final PaySdk getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * 初始化SDK
     * @param activity 上下文
     * @param appKey 用于生成请求参数
     * @param payConfig 支付配置
     */
    public void init(Activity activity, String appKey, PayConfig payConfig){
        this.activity = activity;
        this.appKey = appKey;
        this.payConfig = payConfig;

        // 初始化ResponseVerifier
        ResponseVerifier.getInstance().setPayConfig(this.payConfig);
        ResponseVerifier.getInstance().setActivity(this.activity);

        // 校验SDK版本
        checkVersion();
    }


    /**
     * 检查SDK版本
     */
    public void checkVersion(){
        // Rebinding the activity here makes a direct later call use the current activity, not only
        // the one stored by init.
        ResponseVerifier.getInstance().setActivity(activity);
        ResponseVerifier.getInstance().beginRequest();
        HttpClient.request(SdkConfig.MAIN_URL, ResponseVerifier.getInstance().buildParams(this.appKey), new VersionCheckCallback(this));
    }

    public void runPayOnUi() {
        activity.runOnUiThread(new PayUiRunnable(this));
    }

    /**
     * APP或H5支付
     */
    public void payAppOrH5(){
        new AppOrH5Pay.AppOrH5PayBuilder().setActivity(activity).setCallback(payConfig).setParam(this.appKey).setPayMode(PayMode.PayModeType.APP_OR_H5_PAY).build().start(this.serverResponse);
    }

    public void payCard(){
        new CardPay.CardPayBuilder().setActivity(activity).setCallback(payConfig).setParam(this.appKey).build().start(this.serverResponse);
    }

    public void payWallet() {
        new WalletPay.WalletPayBuilder().setActivity(activity).setCallback(payConfig).setParam(this.appKey).build().start(this.serverResponse);
    }

    public void payOffline(){
        new UnionPayPlatform.Builder().setActivity(activity).setCallback(payConfig).setParam(this.appKey).build().start(this.serverResponse);
    }

    /**
     * 错误信息
     * @param errorType 错误类型
     * @param error 错误信息
     */
    public void showError(int errorType, String error){
        // The request is ended before the error is passed on, in the same order as the success
        // path in VersionCheckCallback.
        ResponseVerifier.getInstance().endRequest();
        ResponseVerifier.getInstance().notifyError(errorType, error);
    }

}
