/*
 * Runs the checkout flow in one order. initData reads the intent extras, and initListeners needs
 * payType from it to create the charge presenter and show or load the price. The commit button
 * then fills requestParams and calls createCharge. CreatePaymentCallback saves orderId and hands
 * the charge to Ping++. onActivityResult takes Ping++'s result and opens PaymentResultActivity
 * with the same identifiers. onDestroy releases the web view and the presenters that initListeners
 * created.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pingplusplus.android.Pingpp;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.UnpaidTicketPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.EnrollTicketTypeBean;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checkout screen. payType "1" is a ticket order whose price is loaded through
 * UnpaidTicketPresenter, reporting back to this class. "2" is a membership order whose price
 * arrives in the intent.
 */
public class PaymentActivity extends BaseActivity implements ResultCallback<MessageBean<List<EnrollTicketTypeBean>>> {

    /**
     * The view fields below are set by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.web_view)
    WebView mX5Webview;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.payment_price_textview)
    TextView paymentPriceTextview;
    @BindView(R.id.payment_time_textview)
    TextView paymentTimeTextview;
    @BindView(R.id.payment_weixin_checkbox)
    CheckBox paymentWeixinCheckbox;
    @BindView(R.id.payment_zhifubao_checkbox)
    CheckBox paymentZhifubaoCheckbox;
    @BindView(R.id.commit_payment)
    TextView commitPayment;
    @BindView(R.id.payment_weixin_rela)
    RelativeLayout paymentWeixinRela;
    @BindView(R.id.payment_zhifubao_rela)
    RelativeLayout paymentZhifubaoRela;
    /**
     * Application-wide buffer; this screen empties it in onDestroy.
     */
    StringBuffer logBuffer = MyApplication.logBuffer;
    private UnpaidTicketPresenter ticketPresenter;
    /**
     * Created in initListeners with a CreatePaymentCallback for this activity; onDestroy always
     * detaches it, so it must exist by then.
     */
    private com.dallatec.thinkbridge.privatebridge.presenter.payment.ChargePresenter paymentPresenter;
    /**
     * onDestroy calls payType.equals directly, so this screen expects the "pay_type" extra to be
     * present.
     */
    String payType;
    String price;
    String activityId;
    String vipId;
    String vipPriceId;
    String vipPrice;
    /**
     * Filled by CreatePaymentCallback from the charge response, then passed to the result screen.
     */
    String orderId;
    private String cachedTitle;
    String homeUrl = "http://home.example";
    Map<String, String> extraParams = new HashMap<>();
    boolean loadEnabled = true;
    /**
     * Cleared and refilled on each commit, and cleared again by CreatePaymentCallback when the
     * charge succeeds.
     */
    Map<String, String> requestParams = MyApplication.getCache();
    /**
     * An empty string means no channel is chosen yet; commit refuses to proceed while it is empty.
     */
    private String payChannel = "";

    class WebCallback {
        final PaymentActivity activity = PaymentActivity.this;

        @JavascriptInterface
        public void orderId(String id) {
            PaymentActivity.this.runOnUiThread(new OuterFieldSetter(this, id));
        }
    }

    /**
     * Lets code off the UI thread run a PaymentScriptTask for this activity on the UI thread.
     */
    final void postUiUpdate() {
        runOnUiThread(new PaymentScriptTask(this));
    }

    private void initWebView() {
        enableHardwareAcceleration();
        WebSettings webSettings = mX5Webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        mX5Webview.addJavascriptInterface(new WebCallback(), "WebCallback");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only Ping++ results are handled; any other request code is ignored.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            String result = data.getExtras().getString("pay_result");
            // 处理返回值
            // result：支付结果，通过返回的字符串来判断支付结果
            // unknown : app进程异常被杀死(一般是低内存状态下,app进程被杀死)
            // invalid : 支付插件未安装（一般是微信客户端未安装的情况）
            // fail    : 支付失败
            // cancel  : 支付取消
            // success : 支付成功
            String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
            String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
            // Carries every identifier so the result screen can query the order and rebuild this
            // screen for "pay again".
            Intent intent = new Intent(context, PaymentResultActivity.class);
            intent.putExtra("id", activityId);
            intent.putExtra("pay_type", payType);
            intent.putExtra("vipId", vipId);
            intent.putExtra("vipPriceId", vipPriceId);
            intent.putExtra("vipPrice", vipPrice);
            intent.putExtra("orderId", orderId);
            // "success", "fail" and "cancel" all go to the result screen, which queries the server
            // for the real status. "invalid" and "unknown" only toast and keep this screen open
            // for another try.
            switch (result) {
                case "success":
                    startActivity(intent);
                    finish();
                    break;
                case "fail":
                    startActivity(intent);
                    finish();
                    break;
                case "cancel":
                    startActivity(intent);
                    finish();
                    break;
                case "invalid":
                    ToastUtil.showToastBottom("支付插件未安装（一般是微信客户端未安装的情况）");
                    break;
                case "unknown":
                    ToastUtil.showToastBottom("app进程异常被杀死(一般是低内存状态下,app进程被杀死)");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate. ButterKnife's required lookups throw if a bound view
        // is missing from the window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is nulled after destroy so later code can see that the web view is gone.
        if (mX5Webview != null) {
            mX5Webview.clearHistory();
            mX5Webview.clearCache(true);
            mX5Webview.removeAllViews();
            mX5Webview.stopLoading();
            mX5Webview.destroy();
            mX5Webview = null;
        }
        // Only ticket orders ("1") create ticketPresenter, so only they detach it.
        if (payType.equals("1")) {
            ticketPresenter.detachView();
            ticketPresenter = null;
        }
        paymentPresenter.detachView();
        logBuffer.setLength(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's history and leaves the screen only when there is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mX5Webview != null && mX5Webview.canGoBack()) {
            mX5Webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void enableHardwareAcceleration() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        activityId = intent.getStringExtra("id");
        payType = intent.getStringExtra("pay_type");
        vipId = intent.getStringExtra("vipId");
        vipPriceId = intent.getStringExtra("vipPriceId");
        vipPrice = intent.getStringExtra("vipPrice");
    }

    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        // Each row sets payChannel and checks only its own box, so at most one channel is marked.
        // "wx" or "alipay" becomes the "channel" request field.
        paymentWeixinRela.setOnClickListener(v -> {
            payChannel = "wx";
            paymentZhifubaoCheckbox.setChecked(false);
            paymentWeixinCheckbox.setChecked(true);
        });
        paymentZhifubaoRela.setOnClickListener(v -> {
            payChannel = "alipay";
            paymentWeixinCheckbox.setChecked(false);
            paymentZhifubaoCheckbox.setChecked(true);
        });
        // For payType "2", the request is client_ip, source "2", type "2", channel,
        // activity_user_id from the saved user_id, vip_price_id=vipId and vip_combo_id=vipPriceId.
        // For "1", activity_user_id=activityId instead of those three keys. Any other type sends
        // only the common four.
        commitPayment.setOnClickListener(v -> {
            if (StringUtils.isEmpty(payChannel)) {
                ToastUtil.showToastBottom("请选择支付方式");
                return;
            }
            String IpAddress = NetworkUtils.getIpAddress(context);
            // Cleared first so keys from an earlier attempt, such as the vip fields, do not carry
            // over.
            requestParams.clear();
            requestParams.put("client_ip", IpAddress);
            requestParams.put("source", "2");
            requestParams.put("type", payType);
            requestParams.put("channel", payChannel);
            if ("2".equals(payType)) {
                requestParams.put("activity_user_id", PrefsUtil.getString("user_id", ""));
                requestParams.put("vip_price_id", vipId);
                requestParams.put("vip_combo_id", vipPriceId);
            } else if ("1".equals(payType)) {
                requestParams.put("activity_user_id", activityId);
            }
            paymentPresenter.createCharge(requestParams);
        });
        //设置WebViewClient
        mX5Webview.setWebChromeClient(new ProgressChromeClient(this));
        // OpenAlipayListener reaches this activity back through the client's activity field.
        mX5Webview.setWebViewClient(new PaymentWebViewClient(this));
    }

    @Override
    protected void initListeners() {
        // For "2", the price is the vipPrice extra. For "1", the ticket types are loaded by
        // activityId and reported to onSuccess below. Any other type shows no price.
        paymentPresenter = new com.dallatec.thinkbridge.privatebridge.presenter.payment.ChargePresenter(new CreatePaymentCallback(this));
        if ("2".equals(payType)) {
            paymentPriceTextview.setText(vipPrice);
        } else if ("1".equals(payType)) {
            ticketPresenter = new UnpaidTicketPresenter(this);
            ticketPresenter.load(activityId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * Uses only the first ticket type's price, so the list must have at least one entry.
     */
    @Override
    public void onSuccess(MessageBean<List<EnrollTicketTypeBean>> listMessageBean) {
        price = listMessageBean.getData().get(0).getPrice();
        paymentPriceTextview.setText(price);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {
    }
}
