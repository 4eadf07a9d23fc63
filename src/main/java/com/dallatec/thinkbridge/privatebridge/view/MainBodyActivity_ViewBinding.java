/*
 * Fills MainBodyActivity's three @BindView fields for ButterKnife by id, searching the decor view
 * when only the activity is given; each lookup fails at once if the view is missing or has another
 * type. unbind drops the target first and then nulls the fields, so a second call throws
 * IllegalStateException. The title view that initData takes from the custom title bar is not part
 * of these bindings.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class MainBodyActivity_ViewBinding implements Unbinder {
  private MainBodyActivity target;

  @UiThread
  public MainBodyActivity_ViewBinding(MainBodyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainBodyActivity_ViewBinding(MainBodyActivity target, View source) {
    this.target = target;

    target.mianBodyTitle = Utils.findRequiredViewAsType(source, R.id.mian_body_title, "field 'mianBodyTitle'", TextView.class);
    target.mianBodyMsg = Utils.findRequiredViewAsType(source, R.id.mian_body_msg, "field 'mianBodyMsg'", TextView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBodyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mianBodyTitle = null;
    target.mianBodyMsg = null;
    target.customTitleBar = null;
  }
}
