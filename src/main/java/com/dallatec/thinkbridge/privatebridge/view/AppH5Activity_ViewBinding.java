/*
 * Wires AppH5Activity's web view and title bar fields to their layout ids through ButterKnife, and
 * clears them on unbind.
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

public class AppH5Activity_ViewBinding implements Unbinder {
  private AppH5Activity target;

  @UiThread
  public AppH5Activity_ViewBinding(AppH5Activity target) {
    // Searches from the activity's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppH5Activity_ViewBinding(AppH5Activity target, View source) {
    this.target = target;

    // The view is looked up by id and cast to X5WebView; if it is missing, binding fails with the
    // quoted field name in the error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppH5Activity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.customTitleBar = null;
  }
}
