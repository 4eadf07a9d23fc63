/*
 * ButterKnife binding for MyInfoMationActivity: the constructor looks up the recycler and title
 * bar in a root view and stores them in the activity's fields, and unbind clears those fields
 * again. Lookups use required-view checks, so the layout must contain both ids when binding runs.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class MyInfoMationActivity_ViewBinding implements Unbinder {
  private MyInfoMationActivity target;

  @UiThread
  public MyInfoMationActivity_ViewBinding(MyInfoMationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoMationActivity_ViewBinding(MyInfoMationActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyRecyclerView.class);
    target.customtitlebar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customtitlebar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoMationActivity target = this.target;
    // A second unbind throws; clearing target before the fields keeps this binding from being used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.customtitlebar = null;
  }
}
