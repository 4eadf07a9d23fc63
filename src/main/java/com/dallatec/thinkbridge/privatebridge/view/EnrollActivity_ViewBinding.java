/*
 * Connects EnrollActivity's view fields to the views in its layout and later disconnects them. The
 * constructor finds each required view by id in a source view and assigns it to the matching
 * field, and unbind sets every one of those fields back to null. The one-argument constructor uses
 * the activity's window decor view as the source.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class EnrollActivity_ViewBinding implements Unbinder {
  private EnrollActivity target;

  @UiThread
  public EnrollActivity_ViewBinding(EnrollActivity target) {
    // The decor view is the root of the whole window, so the lookup below can find every view id
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollActivity_ViewBinding(EnrollActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view is of the wrong class; the
    // quoted field name is used in that failure message.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.enrollName = Utils.findRequiredViewAsType(source, R.id.enroll_name, "field 'enrollName'", EditText.class);
    target.enrollPhone = Utils.findRequiredViewAsType(source, R.id.enroll_phone, "field 'enrollPhone'", EditText.class);
    target.enrollCode = Utils.findRequiredViewAsType(source, R.id.enroll_code, "field 'enrollCode'", EditText.class);
    target.outCode = Utils.findRequiredViewAsType(source, R.id.out_code, "field 'outCode'", TextView.class);
    target.enrollEmail = Utils.findRequiredViewAsType(source, R.id.enroll_email, "field 'enrollEmail'", EditText.class);
    target.enrollWorkunit = Utils.findRequiredViewAsType(source, R.id.enroll_workunit, "field 'enrollWorkunit'", EditText.class);
    target.enrollJob = Utils.findRequiredViewAsType(source, R.id.enroll_job, "field 'enrollJob'", EditText.class);
    target.enrollBtn = Utils.findRequiredViewAsType(source, R.id.enroll_btn, "field 'enrollBtn'", Button.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyRecyclerView.class);
    target.enrollTicketInterest = Utils.findRequiredViewAsType(source, R.id.enroll_ticket_interest, "field 'enrollTicketInterest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
    target.customTitleBar = null;
    target.enrollName = null;
    target.enrollPhone = null;
    target.enrollCode = null;
    target.outCode = null;
    target.enrollEmail = null;
    target.enrollWorkunit = null;
    target.enrollJob = null;
    target.enrollBtn = null;
    target.recycler = null;
    target.enrollTicketInterest = null;
  }
}
