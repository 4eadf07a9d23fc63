/*
 * ButterKnife binding for MyVipEquityActivity. The constructor finds the four annotated views by
 * id in a source view, which by default is the window's decor view, and assigns them to the
 * activity's fields. unbind clears those fields and drops the target.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class MyVipEquityActivity_ViewBinding implements Unbinder {
  private MyVipEquityActivity target;

  @UiThread
  public MyVipEquityActivity_ViewBinding(MyVipEquityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipEquityActivity_ViewBinding(MyVipEquityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has a different type, so the layout must hold all four ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customtitlebar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customtitlebar'", CustomTitleBar.class);
    target.vipEquityTv = Utils.findRequiredViewAsType(source, R.id.vip_equity_tv, "field 'vipEquityTv'", TextView.class);
    target.vipEquityFrame = Utils.findRequiredViewAsType(source, R.id.vip_equity_frame, "field 'vipEquityFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipEquityActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.customtitlebar = null;
    target.vipEquityTv = null;
    target.vipEquityFrame = null;
  }
}
