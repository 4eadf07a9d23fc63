/*
 * Connects MyDownloadActivity's recyclerView and tvDeleteHint fields to the views with ids
 * recycler_download and tv_delete_hint, and sets them back to null on unbind.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  private MyDownloadActivity target;

  @UiThread
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
    // With no source view given, lookup starts from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_download, "field 'recyclerView'", RecyclerView.class);
    target.tvDeleteHint = Utils.findRequiredViewAsType(source, R.id.tv_delete_hint, "field 'tvDeleteHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownloadActivity target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDeleteHint = null;
  }
}
