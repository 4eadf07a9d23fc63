/*
 * ButterKnife binding for PaymentResultActivity. It fills the activity's view fields from the
 * given root, the window's decor view by default, through required lookups that throw if an id is
 * absent or has the wrong type. unbind clears those fields.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class PaymentResultActivity_ViewBinding implements Unbinder {
  private PaymentResultActivity target;

  @UiThread
  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    // Requires the content view to be set already, since lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentResultActivity_ViewBinding(PaymentResultActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.paymentResultImg = Utils.findRequiredViewAsType(source, R.id.payment_result_img, "field 'paymentResultImg'", ImageView.class);
    target.oneBackHome = Utils.findRequiredViewAsType(source, R.id.one_back_home, "field 'oneBackHome'", TextView.class);
    target.twoBackHome = Utils.findRequiredViewAsType(source, R.id.two_back_home, "field 'twoBackHome'", TextView.class);
    target.againPayment = Utils.findRequiredViewAsType(source, R.id.again_payment, "field 'againPayment'", TextView.class);
    target.paymentResultTitle = Utils.findRequiredViewAsType(source, R.id.payment_result_title, "field 'paymentResultTitle'", TextView.class);
    target.paymentResultMessage = Utils.findRequiredViewAsType(source, R.id.payment_result_message, "field 'paymentResultMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentResultActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so repeated calls fail fast.
    this.target = null;

    target.customTitleBar = null;
    target.paymentResultImg = null;
    target.oneBackHome = null;
    target.twoBackHome = null;
    target.againPayment = null;
    target.paymentResultTitle = null;
    target.paymentResultMessage = null;
  }
}
