/*
 * ButterKnife binding for PaymentActivity. A constructor looks up each required view in the given
 * root, the window's decor view by default, and assigns it to the matching field.
 * findRequiredViewAsType throws if an id is absent or has the wrong type, and its message names
 * the quoted field. unbind nulls the same fields again.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The decor view holds views only after the content view is set, so this constructor must run
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Each field is assigned by the same lookup pattern; adding a @BindView field to
    // PaymentActivity needs a matching line here and in unbind.
    target.mX5Webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mX5Webview'", WebView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.paymentPriceTextview = Utils.findRequiredViewAsType(source, R.id.payment_price_textview, "field 'paymentPriceTextview'", TextView.class);
    target.paymentTimeTextview = Utils.findRequiredViewAsType(source, R.id.payment_time_textview, "field 'paymentTimeTextview'", TextView.class);
    target.paymentWeixinCheckbox = Utils.findRequiredViewAsType(source, R.id.payment_weixin_checkbox, "field 'paymentWeixinCheckbox'", CheckBox.class);
    target.paymentZhifubaoCheckbox = Utils.findRequiredViewAsType(source, R.id.payment_zhifubao_checkbox, "field 'paymentZhifubaoCheckbox'", CheckBox.class);
    target.commitPayment = Utils.findRequiredViewAsType(source, R.id.commit_payment, "field 'commitPayment'", TextView.class);
    target.paymentWeixinRela = Utils.findRequiredViewAsType(source, R.id.payment_weixin_rela, "field 'paymentWeixinRela'", RelativeLayout.class);
    target.paymentZhifubaoRela = Utils.findRequiredViewAsType(source, R.id.payment_zhifubao_rela, "field 'paymentZhifubaoRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // Unbinding is single-use: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail before touching fields.
    this.target = null;

    target.mX5Webview = null;
    target.customTitleBar = null;
    target.paymentPriceTextview = null;
    target.paymentTimeTextview = null;
    target.paymentWeixinCheckbox = null;
    target.paymentZhifubaoCheckbox = null;
    target.commitPayment = null;
    target.paymentWeixinRela = null;
    target.paymentZhifubaoRela = null;
  }
}
