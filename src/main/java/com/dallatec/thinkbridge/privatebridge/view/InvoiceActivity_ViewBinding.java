/*
 * Connects InvoiceActivity's ten @BindView fields to views looked up by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches any given root. Each lookup goes through Utils.findRequiredViewAsType,
 * which receives a field description for its error message. unbind works only once: it clears the
 * stored target first, so a second call throws IllegalStateException.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.activityInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.activity_invoice_title, "field 'activityInvoiceTitle'", TextView.class);
    target.activityInvoiceTime = Utils.findRequiredViewAsType(source, R.id.activity_invoice_time, "field 'activityInvoiceTime'", TextView.class);
    target.activityInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.activity_invoice_address, "field 'activityInvoiceAddress'", TextView.class);
    target.activityInvoiceName = Utils.findRequiredViewAsType(source, R.id.activity_invoice_name, "field 'activityInvoiceName'", TextView.class);
    target.activityInvoiceState = Utils.findRequiredViewAsType(source, R.id.activity_invoice_state, "field 'activityInvoiceState'", TextView.class);
    target.invoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'invoicePhone'", TextView.class);
    target.invoiceTicketType = Utils.findRequiredViewAsType(source, R.id.invoice_ticket_type, "field 'invoiceTicketType'", TextView.class);
    target.invoiceTicketPrice = Utils.findRequiredViewAsType(source, R.id.invoice_ticket_price, "field 'invoiceTicketPrice'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, which is what makes any later
    // unbind call fail.
    this.target = null;

    target.customTitleBar = null;
    target.activityInvoiceTitle = null;
    target.activityInvoiceTime = null;
    target.activityInvoiceAddress = null;
    target.activityInvoiceName = null;
    target.activityInvoiceState = null;
    target.invoicePhone = null;
    target.invoiceTicketType = null;
    target.invoiceTicketPrice = null;
    target.scrollView = null;
  }
}
