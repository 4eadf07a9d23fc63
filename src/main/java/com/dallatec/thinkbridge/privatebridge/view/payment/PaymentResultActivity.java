/*
 * Shows whether a payment went through by asking the server rather than trusting the payment
 * plugin. initData copies the identifiers from the intent. initListeners queries the ticket order
 * by activityId ("1") or the order by orderId (anything else), and this class receives the answer
 * as its own callback. onSuccess switches the text and buttons on the order status. "Pay again"
 * reopens PaymentActivity with the same extras.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.OrderQueryBean;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.ObserverRegistry;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.presenter.OrderQueryPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.user.member.OrderPresenter;

public class PaymentResultActivity extends BaseActivity implements ResultCallback<MessageBean<OrderQueryBean>>, View.OnClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.payment_result_img)
    ImageView paymentResultImg;
    @BindView(R.id.one_back_home)
    TextView oneBackHome;
    @BindView(R.id.two_back_home)
    TextView twoBackHome;
    @BindView(R.id.again_payment)
    TextView againPayment;
    @BindView(R.id.payment_result_title)
    TextView paymentResultTitle;
    @BindView(R.id.payment_result_message)
    TextView paymentResultMessage;
    private OrderPresenter orderQueryPresenter;
    private OrderQueryPresenter paymentQueryPresenter;
    /**
     * Copied from the intent by initData; orderId is used only for non-ticket queries.
     */
    private String payType, vipId, vipPriceId, vipPrice, orderId, activityId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_result;
    }

    @Override
    public void onError(String msg) {
        // Error and completion both call WaitDialog.dismiss(), pairing it with the WaitDialog.show call made in onRequestStart.
        WaitDialog.dismiss();
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        activityId = intent.getStringExtra("id");
        payType = intent.getStringExtra("pay_type");
        vipId = intent.getStringExtra("vipId");
        vipPriceId = intent.getStringExtra("vipPriceId");
        vipPrice = intent.getStringExtra("vipPrice");
        orderId = intent.getStringExtra("orderId");

    }

    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        oneBackHome.setOnClickListener(this);
        twoBackHome.setOnClickListener(this);
        againPayment.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // The branch picks which presenter exists; onDestroy repeats the same test to detach it.
        if ("1".equals(payType)) {
            paymentQueryPresenter = new OrderQueryPresenter(this);
            paymentQueryPresenter.load(activityId);
        } else {
            orderQueryPresenter = new OrderPresenter(this);
            orderQueryPresenter.loadOrder(orderId);
        }

    }

    @Override
    public void onRequestStart() {
        // Unlike the charge dialog, this one is not made cancelable here; onError and onComplete
        // hide it.
        WaitDialog.show(context, "加载中···");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            // Both home buttons do the same thing: open MainActivity with the home_radio index
            // extra and store index 0 in BundleStore.
            case R.id.one_back_home: {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("index", R.id.home_radio);
                BundleStore.putInt("index", 0);
                startActivity(intent);
                break;
            }
            case R.id.two_back_home: {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("index", R.id.home_radio);
                BundleStore.putInt("index", 0);
                startActivity(intent);
                break;
            }
            case R.id.again_payment: {
                // orderId is not passed back; a new charge produces a new one. This screen
                // finishes so the user does not return to it.
                Intent intent = new Intent(context, PaymentActivity.class);
                intent.putExtra("id", activityId);
                intent.putExtra("pay_type", payType);
                intent.putExtra("vipId", vipId);
                intent.putExtra("vipPriceId", vipPriceId);
                intent.putExtra("vipPrice", vipPrice);
                startActivity(intent);
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors initListeners, so the presenter that was created is the one detached.
        if ("1".equals(payType)) {
            paymentQueryPresenter.detachView();
            paymentQueryPresenter = null;
        } else {
            orderQueryPresenter.detachView();
            orderQueryPresenter = null;
        }
    }

    @Override
    public void onSuccess(MessageBean<OrderQueryBean> orderQueryBeanMessageBean) {
        // Status "2" counts as paid; any other value is shown as a failure.
        boolean flag = orderQueryBeanMessageBean.getData().getStatus().equals("2");
        if (flag) {
            // Runs for either order type. Observers registered with ObserverRegistry are then told
            // to refresh.
            PrefsUtil.putString2("user_vip_status", "2");
            ObserverRegistry.getInstance().notifyObservers();
        }
        // Paid shows oneBackHome only. Unpaid shows twoBackHome and againPayment and hides
        // oneBackHome.
        paymentResultTitle.setText(flag ? "支付成功":"支付失败");
        paymentResultMessage.setText(flag ? "您已完成支付，感谢您对私享桥的支持~" : "支付遇到异常，请您尝试重新支付");
        oneBackHome.setVisibility(flag ? View.VISIBLE : View.GONE);
        twoBackHome.setVisibility(flag ? View.GONE : View.VISIBLE);
        againPayment.setVisibility(flag ? View.GONE : View.VISIBLE);
    }
}
