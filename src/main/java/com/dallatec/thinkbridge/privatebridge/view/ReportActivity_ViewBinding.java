/*
 * Binds ReportActivity's five view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, while the two-argument one
 * searches any given source view. Each lookup fails if the view is missing or has the wrong type.
 * unbind drops the target first, so a second call throws IllegalStateException.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;

import com.dallatec.thinkbridge.privatebridge.myview.nice_spinner.NiceSpinner;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.recyclerReport = Utils.findRequiredViewAsType(source, R.id.recycler_report, "field 'recyclerReport'", RecyclerView.class);
    target.spinner_1 = Utils.findRequiredViewAsType(source, R.id.spinner_1, "field 'spinner_1'", NiceSpinner.class);
    target.spinner_2 = Utils.findRequiredViewAsType(source, R.id.spinner_2, "field 'spinner_2'", NiceSpinner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.titleBarLeft = Utils.findRequiredViewAsType(source, R.id.title_bar_left, "field 'titleBarLeft'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerReport = null;
    target.spinner_1 = null;
    target.spinner_2 = null;
    target.refreshLayout = null;
    target.titleBarLeft = null;
  }
}
