/*
 * ButterKnife binding for SetUpActivity: the constructor finds the title bar, logout button,
 * avatar image, cache text and the clickable setting rows in a root view and stores them in the
 * activity's fields. unbind clears all nine fields and can be called only once per binding.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Uses the window's decor view as root, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids makes binding fail with that
    // field's name in the message.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.outLogin = Utils.findRequiredViewAsType(source, R.id.out_login, "field 'outLogin'", Button.class);
    target.aboutSxq = Utils.findRequiredViewAsType(source, R.id.about_sxq, "field 'aboutSxq'", LinearLayout.class);
    target.myuserInfo = Utils.findRequiredViewAsType(source, R.id.myuser_info, "field 'myuserInfo'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", LinearLayout.class);
    target.setupImg = Utils.findRequiredViewAsType(source, R.id.setup_img, "field 'setupImg'", ImageView.class);
    target.dataCleanText = Utils.findRequiredViewAsType(source, R.id.data_clean_text, "field 'dataCleanText'", TextView.class);
    target.dataCleanLin = Utils.findRequiredViewAsType(source, R.id.data_clean_lin, "field 'dataCleanLin'", LinearLayout.class);
    target.connectedAccount = Utils.findRequiredViewAsType(source, R.id.connected_account, "field 'connectedAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    // Throwing on a repeat call keeps fields from being cleared twice through a stale binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its click handlers must not run later.
    target.customTitleBar = null;
    target.outLogin = null;
    target.aboutSxq = null;
    target.myuserInfo = null;
    target.message = null;
    target.setupImg = null;
    target.dataCleanText = null;
    target.dataCleanLin = null;
    target.connectedAccount = null;
  }
}
