/*
 * Binds ServiceWebViewActivity's web view and title bar fields to the views with those ids under a
 * root view, or under the window's decor view when none is given, and sets both to null on unbind.
 * The lookups throw if either view is missing or of another class. A second unbind throws because
 * the target is already cleared.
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

public class ServiceWebViewActivity_ViewBinding implements Unbinder {
  private ServiceWebViewActivity target;

  @UiThread
  public ServiceWebViewActivity_ViewBinding(ServiceWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceWebViewActivity_ViewBinding(ServiceWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", X5WebView.class);
    target.customtitlebar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customtitlebar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.customtitlebar = null;
  }
}
