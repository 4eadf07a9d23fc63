/*
 * Binds X5WebFileActivity's root frame and title bar to views found by id, and nulls both on
 * unbind. Construct the binding after the content view exists, and unbind it at most once, since a
 * second call throws IllegalStateException.
 */
package com.dallatec.thinkbridge.privatebridge.view.bidding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

/**
 * Describe:X5 文档查看 ViewBinding
 */
public class X5WebFileActivity_ViewBinding implements Unbinder {
  private X5WebFileActivity target;

  @UiThread
  public X5WebFileActivity_ViewBinding(X5WebFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5WebFileActivity_ViewBinding(X5WebFileActivity target, View source) {
    this.target = target;

    // Both views are required. A missing id or a view of another class makes the lookup throw,
    // with the quoted field name in the message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    X5WebFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.customTitleBar = null;
  }
}
