/*
 * Finds the title bar and the project recycler by id under a root view and stores them in the
 * activity's fields, then nulls them on unbind. A second unbind throws IllegalStateException.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class CompanyProjectsActivity_ViewBinding implements Unbinder {
  private CompanyProjectsActivity target;

  @UiThread
  public CompanyProjectsActivity_ViewBinding(CompanyProjectsActivity target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyProjectsActivity_ViewBinding(CompanyProjectsActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProjectsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears both fields the constructor assigned.
    target.customTitleBar = null;
    target.recycler = null;
  }
}
