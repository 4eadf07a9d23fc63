/*
 * Binds six of the activity's view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the root,
 * so the content view must already be set. Each lookup throws if the id is absent or the view has
 * the wrong type, naming the field in the message.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class CompanyListActivity_ViewBinding implements Unbinder {
  private CompanyListActivity target;

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target) {
    // Delegates using the decor view, the top of the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.topClassify = Utils.findRequiredViewAsType(source, R.id.top_classify, "field 'topClassify'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.classify_data, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.searchNullLin = Utils.findRequiredViewAsType(source, R.id.search_null_lin, "field 'searchNullLin'", LinearLayout.class);
    target.topClassifyRight = Utils.findRequiredViewAsType(source, R.id.top_classify_right_img, "field 'topClassifyRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListActivity target = this.target;
    // The first call sets target to null, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, releasing those views.
    target.customTitleBar = null;
    target.topClassify = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchNullLin = null;
    target.topClassifyRight = null;
  }
}
