/*
 * Butter Knife view binding for ConnectedAccountActivity. The constructor finds the title bar, the
 * link-status text and the WeChat row by id and assigns them to the activity's fields, and unbind
 * clears those fields again.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class ConnectedAccountActivity_ViewBinding implements Unbinder {
  private ConnectedAccountActivity target;

  @UiThread
  public ConnectedAccountActivity_ViewBinding(ConnectedAccountActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectedAccountActivity_ViewBinding(ConnectedAccountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, quoting the field name
    // in the message.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.connectedText = Utils.findRequiredViewAsType(source, R.id.connected_text, "field 'connectedText'", TextView.class);
    target.weixinConnectedLin = Utils.findRequiredViewAsType(source, R.id.weixin_connected_lin, "field 'weixinConnectedLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedAccountActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.connectedText = null;
    target.weixinConnectedLin = null;
  }
}
