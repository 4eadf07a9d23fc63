/*
 * Looks up the single title bar of LookPdfActivity by id, assigns it to its field, and clears it
 * on unbind.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class LookPdfActivity_ViewBinding implements Unbinder {
  private LookPdfActivity target;

  @UiThread
  public LookPdfActivity_ViewBinding(LookPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPdfActivity_ViewBinding(LookPdfActivity target, View source) {
    this.target = target;

    // The lookup throws if customtitlebar is missing or is not a CustomTitleBar.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPdfActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
  }
}
