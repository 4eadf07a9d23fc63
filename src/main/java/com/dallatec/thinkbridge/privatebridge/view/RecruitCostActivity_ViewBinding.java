/*
 * Butter Knife view binding for RecruitCostActivity. The constructor looks up four views under the
 * given root and assigns them to the activity's fields; unbind clears them and can be called only
 * once.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class RecruitCostActivity_ViewBinding implements Unbinder {
  private RecruitCostActivity target;

  @UiThread
  public RecruitCostActivity_ViewBinding(RecruitCostActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitCostActivity_ViewBinding(RecruitCostActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Uses the framework id android.R.id.tabs rather than an app id.
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", FrameLayout.class);
    target.companyProjectNullBody = Utils.findRequiredViewAsType(source, R.id.company_project_null_body, "field 'companyProjectNullBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitCostActivity target = this.target;
    // Reading and clearing target first makes a second unbind call throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.recycler = null;
    target.tabs = null;
    target.companyProjectNullBody = null;
  }
}
