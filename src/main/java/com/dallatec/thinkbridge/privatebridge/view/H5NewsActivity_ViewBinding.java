/*
 * Connects H5NewsActivity's web view and title bar fields to the views in its layout, finding both
 * by id. unbind sets both fields back to null.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;

public class H5NewsActivity_ViewBinding implements Unbinder {
  private H5NewsActivity target;

  @UiThread
  public H5NewsActivity_ViewBinding(H5NewsActivity target) {
    // The window decor view is used as the root for finding both views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5NewsActivity_ViewBinding(H5NewsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5NewsActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.customTitleBar = null;
  }
}
