/*
 * Looks up the views of AuthenticationInfoActivity's layout and stores each one in a field of that
 * activity. unbind later sets those same fields back to null. Both steps work through the single
 * target reference this binder holds.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

/**
 * Holds the activity until unbind, so a second unbind can be detected and rejected.
 */
public class AuthenticationInfoActivity_ViewBinding implements Unbinder {
  private AuthenticationInfoActivity target;

  @UiThread
  public AuthenticationInfoActivity_ViewBinding(AuthenticationInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationInfoActivity_ViewBinding(AuthenticationInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class. The quoted
    // field name is only used in that error message, so a layout change fails at bind time rather
    // than later.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.userDuties = Utils.findRequiredViewAsType(source, R.id.duties, "field 'userDuties'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDuties = Utils.findRequiredViewAsType(source, R.id.tv_duties, "field 'tvDuties'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.uploadCard = Utils.findRequiredViewAsType(source, R.id.upload_card, "field 'uploadCard'", ImageView.class);
    target.cardRecycler = Utils.findRequiredViewAsType(source, R.id.card_recycler, "field 'cardRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationInfoActivity target = this.target;
    // Clearing target first makes a second call fail here instead of nulling fields on an activity
    // it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view bound above, so the activity keeps no references to its views after
    // unbind.
    target.customTitleBar = null;
    target.userDuties = null;
    target.userName = null;
    target.userEmail = null;
    target.confirm = null;
    target.tvName = null;
    target.tvDuties = null;
    target.tvEmail = null;
    target.uploadCard = null;
    target.cardRecycler = null;
  }
}
